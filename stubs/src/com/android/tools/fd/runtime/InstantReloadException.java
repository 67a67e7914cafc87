/*
 * Stand-in for the Instant Run runtime's InstantReloadException (com.android.tools.fd.runtime).
 * Unchecked, since the generated initArgs methods throw it without declaring it.
 */
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
