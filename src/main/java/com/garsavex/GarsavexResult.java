package com.garsavex;

import android.content.Intent;

/**
 * Outcome of a verification flow, carried back in the result Intent of the flow's screen.
 */
public final class GarsavexResult {

    /**
     * Result Intent extra holding the status name.
     */
    private static final String EXTRA_STATUS = "com.garsavex.result.status";

    public enum Status {
        /** The user went through the whole flow. */
        DONE,
        /** The user left the flow before its end. */
        CANCELED,
        /** The flow could not go on. */
        ERROR
    }

    private final Status status;

    public GarsavexResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * The Intent the flow's screen passes to setResult.
     */
    public Intent toResultIntent() {
        return new Intent().putExtra(EXTRA_STATUS, status.name());
    }

    /**
     * Null when the Intent is null or holds no known status, e.g. the screen was closed by the
     * system.
     */
    public static GarsavexResult fromResultIntent(Intent data) {
        String name = data != null ? data.getStringExtra(EXTRA_STATUS) : null;
        if (name == null) {
            return null;
        }
        for (Status status : Status.values()) {
            if (status.name().equals(name)) {
                return new GarsavexResult(status);
            }
        }
        return null;
    }
}
