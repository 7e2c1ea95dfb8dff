/*
 * Checks a downloaded APK before it is used. The file must exist and be readable, the task's extra
 * text must parse into a valid SelfUpgradeConfig, and the file's md5 must equal the config's md5.
 * Each failed check throws, and on success the same task object is returned unchanged.
 */
package app.upgrade;

import android.content.Context;

import androidx.lifecycle.X_2;

import app.ui3.ChannelUiKt;
import kotlin.Lazy;

import A.StringBuilderUtil;

import I8.ConfigRegistry;

import app.logging.Logger;

import download.DownloadInfo;

import conversion.Conversion;

import java.io.File;

public final class ApkValidator implements Conversion {
    @Override
    public String getName() {
        return "net.evbeno.vimdown.conversion.ApkValidation";
    }

    @Override
    public DownloadInfo execute(Context context, DownloadInfo task) {
        ChannelUiKt.requireParameter(context, "context");
        ChannelUiKt.requireParameter(task, "task");
        String extra = task.extra;
        File file = new File(task.filepath);

        // Checked before the config is parsed, so a missing file fails with its own message.
        if (!file.exists() || !file.canRead()) {
            throw new RuntimeException("Apk file not found or cannot read");
        }

        SelfUpgradeConfig config = null;
        try {
            Lazy registry = ConfigRegistry.INSTANCE;
            String cfg = extra;
            // A null extra is parsed as an empty string rather than passed on as null.
            String safeCfg = cfg == null ? "" : cfg;
            Object loadedConfig = ConfigRegistry.load(SelfUpgradeConfig.class, safeCfg);
            config = (SelfUpgradeConfig) loadedConfig;
        } catch (Throwable e) {
            Logger.log(e);
        }

        if (config == null || !config.isValid()) {
            throw new RuntimeException(X_2.r("Bad config: ", extra));
        }

        String md5 = ChannelUiKt.md5Hex(file);
        // A file whose md5 comes back null or empty stops here, before the comparison.
        if (md5 == null || md5.length() == 0) {
            throw new RuntimeException("Cannot get md5 of apk file");
        }

        if (!ChannelUiKt.safeEquals(md5, config.getMd5())) {
            throw new IllegalStateException(StringBuilderUtil.concat("md5 mismatch: ", config.getMd5(), " != ", md5));
        }

        return task;
    }
}
