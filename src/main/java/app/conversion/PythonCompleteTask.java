/*
 * Runs as a final conversion step: it parses the task's extra as JSON, derives a string from it
 * with C, and stores that string in the app's private preferences under latest_python_md5. The
 * task is returned unchanged.
 */
package app.conversion;

import android.content.Context;

import download.DownloadInfo;

import app.ui3.ChannelUiKt;

import org.json.JSONObject;

public final class PythonCompleteTask implements conversion.Conversion {
    @Override
    public final String getName() {
        return "net.evbeno.youtubedl.conversion.PythonComplete";
    }

    @Override
    public final DownloadInfo execute(Context context, DownloadInfo task) {
        try {
            ChannelUiKt.requireParameter(context, "context");
            ChannelUiKt.requireParameter(task, "task");

            // A null extra becomes an empty string, which JSONObject rejects with a JSONException;
            // the catch rethrows it unchecked.
            String md5 = com.bumptech.glide.d_2.C(new JSONObject(task.extra == null ? "" : task.extra));

            context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString("latest_python_md5", md5).apply();
            return task;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
