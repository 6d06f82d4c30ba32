package com.garsavex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import java.io.IOException;

/**
 * Property bag for branding customization for the Garsavex SDK.
 */
public final class GarsavexBranding {

    /**
     * Every option is nullable, and null means it was not set.
     */
    private final Integer themeColor;
    private final Integer backgroundColor;
    private final Integer statusBarColor;
    private final Integer primaryTextColor;
    private final Integer secondaryTextColor;
    private final Integer primaryButtonBackgroundColor;
    private final Float buttonCornerRadius;
    private final Integer toolbarIcon;
    private final DrawableProvider toolbarIconProvider;
    private final Integer bulletPoint;
    private final Integer notificationIcon;
    private final Float buttonHeight;
    private final GarsavexFont font;

    /**
     * Private, so instances come only from Builder.build().
     */
    private GarsavexBranding(Integer themeColor,
                           Integer backgroundColor,
                           Integer statusBarColor,
                           Integer primaryTextColor,
                           Integer secondaryTextColor,
                           Integer primaryButtonBackgroundColor,
                           Float buttonCornerRadius,
                           Integer toolbarIcon,
                           DrawableProvider toolbarIconProvider,
                           Integer bulletPoint,
                           Integer notificationIcon,
                           Float buttonHeight,
                           GarsavexFont font) {
        this.themeColor = themeColor;
        this.backgroundColor = backgroundColor;
        this.statusBarColor = statusBarColor;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.primaryButtonBackgroundColor = primaryButtonBackgroundColor;
        this.buttonCornerRadius = buttonCornerRadius;
        this.toolbarIcon = toolbarIcon;
        this.toolbarIconProvider = toolbarIconProvider;
        this.bulletPoint = bulletPoint;
        this.notificationIcon = notificationIcon;
        this.buttonHeight = buttonHeight;
        this.font = font;
    }

    /**
     * Accent color for user path
     */
    public Integer getThemeColor() {
        return themeColor;
    }

    /**
     * Background color in user path
     */
    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Status bar color in user path
     */
    public Integer getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Color for the text for primary elements (headlines, primary buttons)
     */
    public Integer getPrimaryTextColor() {
        return primaryTextColor;
    }

    /**
     * Color for the text for secondary elements (normal text)
     */
    public Integer getSecondaryTextColor() {
        return secondaryTextColor;
    }

    /**
     * Primary button background color
     */
    public Integer getPrimaryButtonBackgroundColor() {
        return primaryButtonBackgroundColor;
    }

    /**
     * Button corner radius
     */
    public Float getButtonCornerRadius() {
        return buttonCornerRadius;
    }

    /**
     * Toolbar icon
     */
    public Integer getToolbarIcon() {
        return toolbarIcon;
    }

    /**
     * Stored apart from toolbarIcon, so either, both or neither may be set.
     */
    public DrawableProvider getToolbarIconProvider() {
        return toolbarIconProvider;
    }

    /**
     * Bullet point in instructions
     */
    public Integer getBulletPoint() {
        return bulletPoint;
    }

    /**
     * Notification icon
     */
    public Integer getNotificationIcon() {
        return notificationIcon;
    }

    /**
     * Button height
     */
    public Float getButtonHeight() {
        return buttonHeight;
    }

    /**
     * Font styling
     */
    public GarsavexFont getFont() {
        return font;
    }

    /**
     * @return A branding builder initialized with the values of this instance
     */
    public Builder newBuilder() {
        // Copies only non-null values, so unset options stay null in the new builder. Calling
        // build() on it gives the same values again. The provider and font objects are passed by
        // reference, not copied.
        Builder b = new Builder();
        if (themeColor != null) {
            b.themeColor(themeColor);
        }
        if (backgroundColor != null) {
            b.backgroundColor(backgroundColor);
        }
        if (statusBarColor != null) {
            b.statusBarColor(statusBarColor);
        }
        if (primaryTextColor != null) {
            b.primaryTextColor(primaryTextColor);
        }
        if (secondaryTextColor != null) {
            b.secondaryTextColor(secondaryTextColor);
        }
        if (primaryButtonBackgroundColor != null) {
            b.primaryButtonBackgroundColor(primaryButtonBackgroundColor);
        }
        if (buttonCornerRadius != null) {
            b.buttonCornerRadius(buttonCornerRadius);
        }
        if (toolbarIcon != null) {
            b.toolbarIcon(toolbarIcon);
        }
        if (toolbarIconProvider != null) {
            b.toolbarIconProvider(toolbarIconProvider);
        }
        if (bulletPoint != null) {
            b.bulletPoint(bulletPoint);
        }
        if (notificationIcon != null) {
            b.notificationIcon(notificationIcon);
        }
        if (buttonHeight != null) {
            b.buttonHeight(buttonHeight);
        }
        if (font != null) {
            b.font(font);
        }
        return b;
    }

    /**
     * Being Parcelable, an implementation can be written to a Parcel. loadImage declares
     * IOException, so callers must handle a failed load.
     */
    public interface DrawableProvider extends Parcelable {
        Drawable loadImage(Context context) throws IOException;
    }

    /**
     * Every option starts as null. Calling a setter again overwrites the earlier value.
     */
    public static final class Builder {
        private Integer themeColor = null;
        private Integer backgroundColor = null;
        private Integer statusBarColor = null;
        private Integer primaryTextColor = null;
        private Integer secondaryTextColor = null;
        private Integer primaryButtonBackgroundColor = null;
        private Float buttonCornerRadius = null;
        private Integer toolbarIcon = null;
        private DrawableProvider toolbarIconProvider = null;
        private Integer bulletPoint = null;
        private Integer notificationIcon = null;
        private Float buttonHeight = null;
        private GarsavexFont font = null;

        /**
         * Accent color for user path
         */
        public Builder themeColor(@ColorInt int themeColor) {
            // The int is boxed, so a color set to 0 (fully transparent) still counts as set and is
            // not null.
            this.themeColor = themeColor;
            return this;
        }

        /**
         * Background color in user path
         */
        public Builder backgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Status bar color in user path
         */
        public Builder statusBarColor(@ColorInt int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        /**
         * Text color for primary elements (headlines, primary buttons)
         */
        public Builder primaryTextColor(@ColorInt int primaryTextColor) {
            this.primaryTextColor = primaryTextColor;
            return this;
        }

        /**
         * Text color for secondary elements (normal text)
         */
        public Builder secondaryTextColor(@ColorInt int secondaryTextColor) {
            this.secondaryTextColor = secondaryTextColor;
            return this;
        }

        /**
         * Primary button background color
         */
        public Builder primaryButtonBackgroundColor(@ColorInt int primaryButtonBackgroundColor) {
            this.primaryButtonBackgroundColor = primaryButtonBackgroundColor;
            return this;
        }

        /**
         * Button corner radius
         */
        public Builder buttonCornerRadius(float buttonCornerRadius) {
            this.buttonCornerRadius = buttonCornerRadius;
            return this;
        }

        /**
         * Resource id for the toolbar icon
         */
        public Builder toolbarIcon(@DrawableRes int toolbarIcon) {
            // Setting both this and toolbarIconProvider is allowed. The builder keeps both and
            // does not choose between them.
            this.toolbarIcon = toolbarIcon;
            return this;
        }

        /**
         * The provider is kept by reference, and null leaves the option unset.
         */
        public Builder toolbarIconProvider(DrawableProvider toolbarIconProvider) {
            this.toolbarIconProvider = toolbarIconProvider;
            return this;
        }

        /**
         * Resource id for bullet point in instructions
         */
        public Builder bulletPoint(@DrawableRes int bulletPoint) {
            this.bulletPoint = bulletPoint;
            return this;
        }

        /**
         * Resource id for notification icon
         */
        public Builder notificationIcon(@DrawableRes int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        /**
         * Button height
         */
        public Builder buttonHeight(Float buttonHeight) {
            // Unlike the other setters this takes a Float, so passing null clears a height set
            // earlier.
            this.buttonHeight = buttonHeight;
            return this;
        }

        /**
         * Font styling
         */
        public Builder font(GarsavexFont font) {
            // Passing null clears a font set earlier.
            this.font = font;
            return this;
        }

        /**
         * Does no validation, so any combination, including all null, yields an instance.
         */
        public GarsavexBranding build() {
            return new GarsavexBranding(
                    this.themeColor,
                    this.backgroundColor,
                    this.statusBarColor,
                    this.primaryTextColor,
                    this.secondaryTextColor,
                    this.primaryButtonBackgroundColor,
                    this.buttonCornerRadius,
                    this.toolbarIcon,
                    this.toolbarIconProvider,
                    this.bulletPoint,
                    this.notificationIcon,
                    this.buttonHeight,
                    this.font
            );
        }
    }
}
