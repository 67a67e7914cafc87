/*
 * Stand-in for the Instant Run runtime's IncrementalChange (com.android.tools.fd.runtime), which the
 * IDE's hot-swap build installs. Nothing installs a change here, so every $change field stays null.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
