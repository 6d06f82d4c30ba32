package com.garsavex;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Property bag for configuring custom fonts in the Garsavex SDK.
 */
public final class GarsavexFont implements Parcelable {

    /**
     * Reads the four ints in the order writeToParcel writes them. Changing one order without the
     * other swaps the fonts.
     */
    public static final Creator<GarsavexFont> CREATOR = new Creator<GarsavexFont>() {
        @Override
        public GarsavexFont createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public GarsavexFont[] newArray(int size) {
            return newFontArray(size);
        }

        public GarsavexFont readFromParcel(Parcel parcel) {
            return new GarsavexFont(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            );
        }

        public GarsavexFont[] newFontArray(int size) {
            return new GarsavexFont[size];
        }
    };

    /**
     * Font resource ids. italic and boldItalic are 0 when the builder got no value for them.
     */
    @FontRes private final int normal;
    @FontRes private final int bold;
    @FontRes private final int italic;
    @FontRes private final int boldItalic;

    /**
     * Private, so instances come only from Builder.build() or from a Parcel.
     */
    private GarsavexFont(@FontRes int normal,
                       @FontRes int bold,
                       @FontRes int italic,
                       @FontRes int boldItalic) {
        this.normal = normal;
        this.bold = bold;
        this.italic = italic;
        this.boldItalic = boldItalic;
    }

    @FontRes
    public int getNormal() {
        return normal;
    }

    @FontRes
    public int getBold() {
        return bold;
    }

    @FontRes
    public int getItalic() {
        return italic;
    }

    @FontRes
    public int getBoldItalic() {
        return boldItalic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order normal, bold, italic, boldItalic must match readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.normal);
        dest.writeInt(this.bold);
        dest.writeInt(this.italic);
        dest.writeInt(this.boldItalic);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GarsavexFont that = (GarsavexFont) o;
        return normal == that.normal &&
                bold == that.bold &&
                italic == that.italic &&
                boldItalic == that.boldItalic;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal fonts hash equally.
        return Objects.hash(
                normal,
                bold,
                italic,
                boldItalic
        );
    }

    /**
     * Setters accept null, and build() decides which nulls are allowed.
     */
    public static final class Builder {

        private Integer normal;
        private Integer bold;
        private Integer italic;
        private Integer boldItalic;

        /**
         * Normal and bold fonts for main body etc. parts.
         */
        public Builder setNormalAndBold(@Nullable @FontRes Integer normal, @Nullable @FontRes Integer bold) {
            this.normal = normal;
            this.bold = bold;
            return this;
        }

        /**
         * Italic version of the font.
         */
        public Builder setItalic(@Nullable @FontRes Integer italic) {
            this.italic = italic;
            return this;
        }

        /**
         * Bold italic version of the font
         */
        public Builder setBoldItalic(@Nullable @FontRes Integer boldItalic) {
            this.boldItalic = boldItalic;
            return this;
        }

        /**
         * @return GarsavexFont instance.
         */
        public GarsavexFont build() {

            // Normal and bold are both required. A null in either fails here even when the italic
            // variants are set.
            if (normal == null || bold == null) throw new IllegalStateException("You need to set both normal and bold fonts to use custom fonts");

            // A missing italic or boldItalic becomes 0, Resources.ID_NULL, meaning no font
            // resource.
            GarsavexFont font = new GarsavexFont(
                    normal,
                    bold,
                    italic != null ? italic : 0,
                    boldItalic != null ? boldItalic : 0
            );
            return font;
        }
    }
}
