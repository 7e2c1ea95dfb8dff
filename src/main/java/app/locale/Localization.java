/*
 * Serializable language-plus-optional-country value, with DEFAULT set to "en" and "GB". Equality,
 * hashing and toString all use both fields, and country may be null.
 */
package app.locale;

import java.util.Objects;

import java.io.Serializable;

public final class Localization implements Serializable {
    public static final Localization DEFAULT;
    public final String language;
    public final String country;

    static {
        DEFAULT = new Localization("en", "GB");
    }

    public Localization(String str, String str2 ) {
        this.language   = str;
        this.country    = str2;
    }

    public final String getLanguageTag() {
        // Example: ("en", "GB") gives "en-GB", while ("en", null) gives just "en".
        String str = this.country == null ? "" : "-" + this.country;
        return this.language + str;
    }

    public final boolean equals(Object obj) {
        Class<Localization> localization = Localization.class;
        if (this == obj) {
            return true;
        } else {
            // Because the class is final, this accepts only Localization instances; null fails
            // this check and returns false.
            if (localization.isInstance(obj)) {
                Localization local = (Localization)obj;
                if (this.language.equals(local.language)) {
                    // Objects.equals treats two null countries as equal.
                    if (Objects.equals( this.country, local.country)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: language hash times 31 plus country hash, where a null country adds 0 through
        // Objects.hashCode.
        int r0 = this.language.hashCode() * 31;
        int r1 = Objects.hashCode(this.country);
        return r0 + r1;
    }

    public final String toString() {
        return "Localization[" + this.getLanguageTag() + "]";
    }
}
