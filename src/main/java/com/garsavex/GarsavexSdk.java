package com.garsavex;

import android.app.Activity;
import android.content.Intent;

import com.garsavex.sdk.internal.mo;
import com.garsavex.sdk.internal.oa;
import com.garsavex.sdk.internal.ob;

import mobi.lab.garsavex.data.Garsavex;

/**
 * Offers static entry points only, and the private constructor blocks instances.
 */
public final class GarsavexSdk {

    private GarsavexSdk() {
        // No instances
    }

    /**
     * Use this method to optionally set a logger that will be called
     * when/if the SDK needs to log something.
     *
     * @param logger logger instance
     */
    public static void setLogger(final GarsavexLogger logger) {
        Garsavex.setLoggingImplementation(new ob(logger, "Garsavex"));
    }

    /**
     * Create {@link Intent} to start the verification flow.
     *
     * @param context      context
     * @param sessionToken Garsavex session token
     * @return Intent to launch the flow.
     */
    public static Intent createLaunchIntent(Activity context, String sessionToken) {
        // Same as the three-argument form, using the configuration an empty Builder produces.
        return createLaunchIntent(context, sessionToken, new GarsavexConfiguration.Builder().build());
    }

    /**
     * Create {@link Intent} to start the verification flow with the given configuration.
     *
     * @param context       context
     * @param sessionToken  Garsavex session token
     * @param configuration flow configuration
     * @return Intent to launch the flow.
     */
    public static Intent createLaunchIntent(Activity context, String sessionToken, GarsavexConfiguration configuration) {
        // Only builds the Intent. Nothing starts until the caller launches it.
        return mo.a(context, oa.a(sessionToken, configuration));
    }

}
