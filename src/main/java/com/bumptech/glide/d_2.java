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
    /** IconSlot's Filled.Delete icon, built on first use. */
    public static vector.VectorIcon d;

    private d_2() {
    }

    /** The md5 of a yt-dlp install task's payload ({"address", "md5"}); empty when missing. */
    public static String C(JSONObject payload) {
        return payload.optString("md5");
    }

    /**
     * Updater.set of a layout node with a plain setter function (the emitting code of the
     * settings and playlist screens): writes value when the node is new or the remembered value
     * differs (the current locals may come as their renamed holder); also for callers that hold the
     * library's setter function.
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

    /**
     * A decompiled layout's Updater.set: the node setter runs with the value (the library's behind
     * the decompiled holder types) when inserting or when it differs from the remembered one.
     */
    public static void g0(androidx.compose.runtime.Composer composer, Object value, D0.i_2 setter) {
        Object real = value instanceof T.y0_2 ? ((T.y0_2) value).map
                : value instanceof f0.r_2 ? f0.r_2.real((f0.r_2) value)
                : value instanceof A.y_2 ? ((A.y_2) value).real
                : value instanceof A.v0_2 ? ((A.v0_2) value).real
                : value instanceof B0.P_2 ? ((B0.P_2) value).real
                : value;
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, setter.block);
        }
    }

    /** Room.databaseBuilder(context, database class, file name). */
    public static androidx.room.RoomDatabase.Builder t(android.content.Context context, Class klass, String name) {
        return androidx.room.Room.databaseBuilder(context, klass, name);
    }
}
