/*
 * Holds default settings for filter, priority, cache, policy, update mode and fetch configuration
 * as static constants, all assigned once in the static initializer when the class loads.
 */
package fetch.config;

import Z6.e_2;

import h7.b_2;
import h7.c_2;
import h7.g_2;
import h7.h_2;
import h7.i_2;
import h7.n_2;

import download.core.k_2;

public abstract class FetchDefaults {
    public static final h_2 DEFAULT_FILTER;
    public static final i_2 DEFAULT_PRIORITY;
    public static final c_2 DEFAULT_CACHE;
    public static final n_2 DEFAULT_POLICY;
    public static final b_2 DEFAULT_UPDATE_MODE;
    public static final h7.e_2 DEFAULT_FETCH_CONFIG;

    static {
        e_2 filterConfig = h_2.s;
        DEFAULT_FILTER = h_2.ALL;
        DEFAULT_PRIORITY = i_2.NORMAL;
        DEFAULT_CACHE = c_2.NONE;
        DEFAULT_POLICY = n_2.NONE;
        // Of these constants, only the update mode has a non-empty default; the others are ALL,
        // NORMAL or NONE.
        DEFAULT_UPDATE_MODE = b_2.UPDATE_ACCORDINGLY;
        g_2 engineConfig = new g_2();
        DEFAULT_FETCH_CONFIG = new h7.e_2();
        k_2 namedLogger = new k_2();
        namedLogger.a = false;
        namedLogger.b = "fetch2";
    }
}
