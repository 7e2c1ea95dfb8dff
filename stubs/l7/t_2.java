package l7;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Fetch2's FetchModulesBuilder (R8 name t_2): the modules of each namespace, made
 * once per process and shared by every manager of that namespace. a = lock, b = holders by
 * namespace, c = the main-thread handler that listeners run on.
 */
public final class t_2 {
    public static final Object a = new Object();
    public static final Map<String, r_2> b = new LinkedHashMap<>();
    public static final Handler c = new Handler(Looper.getMainLooper());

    private t_2() {
    }
}
