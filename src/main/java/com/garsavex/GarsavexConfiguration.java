package com.garsavex;

/**
 * Options of one verification flow, handed to {@link GarsavexSdk#createLaunchIntent}. Only the
 * branding is configurable; an empty Builder gives the SDK's own look.
 */
public final class GarsavexConfiguration {

    private final GarsavexBranding branding;

    private GarsavexConfiguration(GarsavexBranding branding) {
        this.branding = branding;
    }

    /**
     * Null when the builder got no branding.
     */
    public GarsavexBranding getBranding() {
        return branding;
    }

    public static final class Builder {
        private GarsavexBranding branding = null;

        public Builder branding(GarsavexBranding branding) {
            this.branding = branding;
            return this;
        }

        public GarsavexConfiguration build() {
            return new GarsavexConfiguration(branding);
        }
    }
}
