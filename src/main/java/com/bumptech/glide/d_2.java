package com.bumptech.glide;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * An R8-merged holder of the app's static members (the other areas' members join this class: App
 * sets fields on it and Kotlin callers name it, so it cannot be a multifile facade).
 */
public final class d_2 {
    private d_2() {
    }

    /** The md5 of a yt-dlp install task's payload ({"address", "md5"}); empty when missing. */
    public static String C(JSONObject payload) {
        return payload.optString("md5");
    }

    /**
     * Updater.set of a layout node: writes value through setter when the node is new or the
     * remembered value differs (the current locals may come as their renamed holder).
     */
    public static void g0(Composer composer, Object value, Function2 setter) {
        if (value instanceof T.y0_2) {
            value = ((T.y0_2) value).map;
        }
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
