package com.talrarel.qiqi;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static volatile IncrementalChange $change;

  public static final String APPLICATION_ID = "com.talrarel.qiqi";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public BuildConfig() {
      initBody();
  }
  /* package */BuildConfig(Object[] args, InstantReloadException $ir) {

      initArgs(args, $ir);

  }

  // Lets hot-swapped code reach the Object methods of an instance, selected by signature hash.
  public static Object access$super(BuildConfig config, String name, Object... args) {
      try {
          Object result;
          switch (name.hashCode()) {
              case -2128160755:
                  result = config.super$toString();
                  break;
              case -1600833221:
                  config.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                  result = null;
                  break;
              case -1554832987:
                  config.super$finalize();
                  result = null;
                  break;
              case -1166127280:
                  config.super$notify();
                  result = null;
                  break;
              case -1021472056:
                  config.super$wait(((Number) args[0]).longValue());
                  result = null;
                  break;
              case -712101345:
                  config.super$notifyAll();
                  result = null;
                  break;
              case 201261558:
                  result = config.super$getClass();
                  break;
              case 244142972:
                  config.super$wait();
                  result = null;
                  break;
              case 1403628309:
                  result = new Integer(config.super$hashCode());
                  break;
              case 1814730534:
                  result = new Boolean(config.super$equals(args[0]));
                  break;
              case 2025021518:
                  result = config.super$clone();
                  break;
              default:
                  throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                          name, Integer.valueOf(name.hashCode()), "com/talrarel/qiqi/BuildConfig"));
          }
          return result;
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
  }

  private void initArgs(Object[] var_$init_args, InstantReloadException $ir) {
      switch (((String) var_$init_args[0]).hashCode()) {
          case -18753366:  initBody();break;
          case -1968665286 : break;
          default:  throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", ((String) var_$init_args[0]), ((String) var_$init_args[0]).hashCode(),
                  "com/talrarel/qiqi/BuildConfig"));
      }
  }

  private void initBody() {
      final IncrementalChange $change = com.talrarel.qiqi.BuildConfig.$change;
      if($change != null){
          Object body_var_$init_args[] = new Object[1];body_var_$init_args[0]=body_var_$init_args;
          this.initArgs((Object[]) $change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;",body_var_$init_args),null);
      }else{
      }
      if($change != null){
          $change._access$dispatch("init$body.(Lcom/talrarel/qiqi/BuildConfig;)V",this);
      }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
  }

  private String super$toString() {
      return super.toString();
  }

  private void super$wait(long timeout, int nanos) throws InterruptedException {
      super.wait(timeout, nanos);
  }

  private void super$finalize() throws Throwable {
      super.finalize();
  }

  private void super$notify() {
      super.notify();
  }

  private void super$wait(long timeout) throws InterruptedException {
      super.wait(timeout);
  }

  private void super$notifyAll() {
      super.notifyAll();
  }

  private Class super$getClass() {
      return super.getClass();
  }

  private void super$wait() throws InterruptedException {
      super.wait();
  }

  private int super$hashCode() {
      return super.hashCode();
  }

  private boolean super$equals(Object other) {
      return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException {
      return super.clone();
  }
}
