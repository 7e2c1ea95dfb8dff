/*
 * Checks a downloaded file against an expected value carried in the task's extra JSON. The extra
 * is parsed, and a parse failure is logged, not thrown. C then derives the expected string. md5Hex
 * of the file at the current stream's path must match it under safeEquals, or an
 * IllegalStateException stops the conversion. On a match the task is returned unchanged.
 */
package app.conversion;

import A.StringBuilderUtil;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

import download.DownloadInfo;

import app.ui3.ChannelUiKt;

public final class DlpLibValidationTask implements conversion.Conversion {
    @Override
    public final String getName() {
        return "net.evbeno.youtubedl.conversion.DLPLibValidation";
    }

    @Override
    public final DownloadInfo execute(Context context, DownloadInfo task) {
        ChannelUiKt.requireParameter(context, "context");
        ChannelUiKt.requireParameter(task, "task");
        String missing = null;
        JSONObject payload = null;
        try { payload = new JSONObject(task.extra == null ? "" : task.extra);} catch (Throwable t) { app.logging.Logger.log(t); }

        String expectedMd5 = null;
        if(payload != null)
            expectedMd5 = com.bumptech.glide.d_2.C(payload);
        // A null extra, unparseable JSON or an empty derived value all fail here, before the file
        // is read.
        if(expectedMd5 == null || expectedMd5.length() == 0) {
            throw new IllegalStateException("Invalid payload");
        }

        // The file is read from the current stream's path, not from the task's own filepath.
        String actualMd5 = ChannelUiKt.md5Hex(new File(task.getCurrentStream().filepath));
        if (!ChannelUiKt.safeEquals(actualMd5,payload!=null?com.bumptech.glide.d_2.C(payload):null)) {
            throw new IllegalStateException(StringBuilderUtil.concat("md5 mismatch: ", payload!=null?com.bumptech.glide.d_2.C(payload):missing, " != ", actualMd5));
        } else {
            return task;
        }
    }
}
