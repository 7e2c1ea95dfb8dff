/*
 * Serializable value type that wraps a country code string, with equality, hashing and toString
 * all taken from that string. GB is a ready-made shared instance.
 */
package app.locale;

import java.io.Serializable;

public final class CountryCode implements Serializable {
    public static final CountryCode GB;
    public final String code;
    static {
        GB = new CountryCode("GB");
    }
    public CountryCode(String str) {
        this.code = str;
    }

    public final boolean equals(Object object) {
        boolean b = true;
        if (this == object) {
        } else if (!(object instanceof CountryCode)) {
            b = false;
        } else {
            // Two instances are equal exactly when their strings are equal, case-sensitively, so
            // "gb" and "GB" differ.
            b = (this.code.equals(((CountryCode) object).code)) ? true : false;
        }
        return b;
    }

    public final int hashCode() {
        // Matches equals, so equal codes hash alike in sets and maps.
        return this.code.hashCode();
    }

    public final String toString() {
        return this.code;
    }
}
