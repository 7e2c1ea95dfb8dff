/*
 * Upgrade description read from the JSON fields version, type, max_show_times, md5, address and
 * features. It provides value equality, a text form, a usability check and a lookup of feature
 * text for the device language. ApkValidator and ReadConfigCoroutine load it through
 * ConfigRegistry; ApkValidator then requires isValid and compares md5 with the file's digest.
 */
package app.upgrade;

import A.StringBuilderUtil;

import H7.ArrayExtensions;

import P1.ColorFilter;

import kotlin.text.Regex;

import Y6.JsonField;

import app.ui3.ChannelUiKt;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class SelfUpgradeConfig {

    @JsonField("version")
    private String version;

    @JsonField("type")
    private String type;

    @JsonField("max_show_times")
    private int maxShowTimes;

    @JsonField("md5")
    private String md5;

    @JsonField("address")
    private String address;

    /**
     * Keyed by the lowercase language looked up in getFeatureForLocale.
     */
    @JsonField("features")
    private Map<String, String> features;

    public String getVersion() {
        return version;
    }

    public String getType() {
        return type;
    }

    public int getMaxShowTimes() {
        return maxShowTimes;
    }

    public String getMd5() {
        return md5;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        StringBuilder builder = ColorFilter.newBuilder("SelfUpgradeConfig(version=", version, ", type=", type, ", maxShowTimes=");
        ColorFilter.appendFields(builder, maxShowTimes, ", md5=", md5, ", address=");
        return builder.append(address).append(", features=").append(features).append(")").toString();
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on version and features, so a config with either one null
        // throws NullPointerException here.
        int result = version.hashCode() * 31;
        // maxShowTimes is added as its plain int value before the next multiplication by 31.
        result = (StringBuilderUtil.mixHash(type, result, 31) + maxShowTimes) * 31;
        result = StringBuilderUtil.mixHash(md5, result, 31);
        result = StringBuilderUtil.mixHash(address, result, 31);
        return features.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelfUpgradeConfig)) {
            return false;
        }
        SelfUpgradeConfig that = (SelfUpgradeConfig) other;
        if (!ChannelUiKt.safeEquals(version, that.version)) {
            return false;
        }
        if (!ChannelUiKt.safeEquals(type, that.type)) {
            return false;
        }
        if (maxShowTimes != that.maxShowTimes) {
            return false;
        }
        if (!ChannelUiKt.safeEquals(md5, that.md5)) {
            return false;
        }
        // Two configs are equal only when all six fields match.
        return ChannelUiKt.safeEquals(address, that.address) && ChannelUiKt.safeEquals(features, that.features);
    }

    public String getFeatureForLocale() {
        // Uses the JVM default locale at call time, so the result follows any later locale change.
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        ChannelUiKt.checkNotNullResult(language, "getLanguage(...)");
        // Locale.ROOT keeps lowercasing independent of the current locale's case rules.
        String lowerCase = language.toLowerCase(Locale.ROOT);
        ChannelUiKt.checkNotNullResult(lowerCase, "toLowerCase(...)");
        String localeFeature = features.get(lowerCase);
        // Example: for language de with features {en: Fixes, fr: Corrections}, there is no de
        // entry, so the loop returns the first non-null value in the map's iteration order.
        if (localeFeature == null || localeFeature.length() == 0) {
            // Fall back to the first non-null feature text
            Map<String, String> m = features;
            String anyFeature = null;
            Iterator<Map.Entry<String, String>> iterator = m.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String val = next.getValue();
                if (val != null) {
                    anyFeature = val;
                    break;
                }
            }
            // Returns an empty string when no entry has a non-null value.
            return anyFeature == null ? "" : anyFeature;
        }
        return localeFeature;
    }

    public boolean isValid() {
        Regex pattern = VersionNumber.VERSION_PATTERN;
        String versionStr = version;
        ChannelUiKt.requireParameter(versionStr, "<this>");
        // Regex.matches needs the whole string to match: 1.2.3 and 10.12.5 pass, while 1.2 and
        // 1.234.5 fail because minor and patch allow only one or two digits.
        boolean versionValid = VersionNumber.VERSION_PATTERN.matches(versionStr);
        if (!versionValid) {
            return false;
        }
        String typeVal = type;
        // Lists the two accepted type strings.
        String[] typeArr = new String[]{"normal", "force"};
        boolean typeValid = ArrayExtensions.contains(typeVal, typeArr);
        if (!typeValid) {
            return false;
        }
        // Also requires a non-empty md5, a non-empty address and at least one feature entry;
        // max_show_times is not checked. A null md5, address or features throws
        // NullPointerException here.
        return md5.length() > 0 && address.length() > 0 && !features.isEmpty();
    }
}
