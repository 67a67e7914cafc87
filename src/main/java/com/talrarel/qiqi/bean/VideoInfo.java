/*
 * Holds one video's path, duration, size and title as a Serializable record with public fields
 * that callers fill directly. Every constructor ends in initBody, which checks the static
 * IncrementalChange hook and, when one is installed, hands construction to it in two dispatched
 * steps: init$args, then init$body. access$super lets that hook call the Object methods this class
 * inherits, choosing a private super$ wrapper by the hash of a signature string. Anything those
 * wrappers throw is passed on unchanged through rethrow$.
 */
package com.talrarel.qiqi.bean;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.Serializable;

public class VideoInfo implements Serializable {
  /**
   * While null, construction does nothing beyond field defaults. It is volatile so that a hook
   * installed on another thread is seen by the next constructor call.
   */
  public static volatile IncrementalChange $change;

    public String Data;  //路径
    /**
     * Boxed Long, so it stays null until assigned, unlike a primitive long; the same holds for
     * Size.
     */
    public Long Duration;  //时长
    public Long Size;  //大小
    public String Title;   //标题

    public VideoInfo() {
        initBody();
    }
    /* package */VideoInfo(Object[] args, InstantReloadException $ir) {

        // The first element of args is read as a String whose hash decides, in initArgs, whether
        // initBody runs again.
        initArgs(args, $ir);

    }

    // Lets hot-swapped code reach the Object methods of an instance, selected by signature hash.
    public static Object access$super(VideoInfo info, String name, Object... args) {
        try {
            Object result;
            // Each known signature has its own hash case. An unknown name reaches the default case
            // and throws instead of returning null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = info.super$toString();
                    break;
                case -1600833221:
                    info.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    info.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    info.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    info.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    info.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = info.super$getClass();
                    break;
                case 244142972:
                    info.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    // Primitive results are boxed because the method returns Object.
                    result = new Integer(info.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(info.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = info.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/talrarel/qiqi/bean/VideoInfo"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from wait, finalize or clone leave this method as they are, not
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void initArgs(Object[] var_$init_args, InstantReloadException $ir) {
        // A non-String first element fails with ClassCastException. Only the first case runs
        // initBody; the second case does nothing.
        switch (((String) var_$init_args[0]).hashCode()) {
            case 210411966:  initBody();break;
            case -1968665286 : break;
            default:  throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", ((String) var_$init_args[0]), ((String) var_$init_args[0]).hashCode(),
                    "com/talrarel/qiqi/bean/VideoInfo"));
        }
    }

    private void initBody() {
        final IncrementalChange $change = com.talrarel.qiqi.bean.VideoInfo.$change;
        if($change != null){
            // The array holds a reference to itself as its only element before it is dispatched.
            Object body_var_$init_args[] = new Object[1];body_var_$init_args[0]=body_var_$init_args;
            // The dispatch result must be an Object[], and its first element then drives initArgs.
            this.initArgs((Object[]) $change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;",body_var_$init_args),null);
        }else{
        }
        // Runs only after initArgs has returned, so init$body always comes after init$args.
        if($change != null){
            $change._access$dispatch("init$body.(Lcom/talrarel/qiqi/bean/VideoInfo;)V",this);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves as it is. The RuntimeException
        // return type lets callers write throw rethrow$(...).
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
