package com.garsavex;

/**
 * Receives what the SDK logs, once set through {@link GarsavexSdk#setLogger}.
 */
public interface GarsavexLogger {

    /**
     * @param tag     tag given when the logger was set
     * @param message what happened
     * @param error   the cause, or null
     */
    void log(String tag, String message, Throwable error);
}
