/*
 * Chain step that offers an upgrade when a completed, downloaded APK is newer than the installed
 * app. It passes straight on when AppUtils.isInitialized is set or when no completed download
 * exists. Otherwise it parses a version number from the newest completed APK's filename and
 * compares it with the installed versionCode. If that version is newer and not marked as ignored,
 * it launches BannerViewCoroutine with the chain instead of proceeding. Once checked is set, later
 * calls return without proceeding.
 */
package app.ui;

import android.content.Context;

import app.config.AppSettings;
import app.util.CoroutineLauncher;
import kotlin.reflect.KProperty;
import app.strings.StringUtils;
import kotlin.text.Regex;
import app.transform.AppUtils;
import app.ui3.ChannelUiKt;
import kotlinx.coroutines.CoroutineScope;
import app.upgrade.UpgradeManager;
import app.upgrade.VersionNumber;

import download.DownloadInfo;
import download.DownloadStatus;

import java.util.List;
import java.util.ListIterator;

public final class VersionCheckInterceptor implements ChainInterceptor {
   /**
    * Set only when the banner coroutine is launched, so an older, equal or ignored download leaves
    * later calls free to check again.
    */
   public boolean checked;

   @Override
   public final void intercept(InterceptorChain chain) {
      try {
         if (!this.checked) {
            if (AppUtils.isInitialized) {
               chain.proceed();
            } else {
               List downloads = UpgradeManager.findDownloadedApks();
               // Walks from the end of the list backwards, so the last COMPLETED entry wins. For
               // example, [a completed, b running] yields a, and a list with no completed entry
               // yields null.
               ListIterator iterator = downloads.listIterator(downloads.size());
               Object candidate;
               do {
                  if (!iterator.hasPrevious()) {
                     candidate = null;
                     break;
                  }

                  candidate = iterator.previous();
               } while (((DownloadInfo)candidate).getStatus() != DownloadStatus.COMPLETED);

               DownloadInfo download = (DownloadInfo)candidate;
               if (download == null) {
                  chain.proceed();
               } else {
                  Regex versionPattern = VersionNumber.VERSION_PATTERN;
                  Regex apkPattern = UpgradeManager.apkNamePattern;
                  String filename = download.filename;
                  String version = ChannelUiKt.matchFirstGroup(filename, apkPattern);
                  String fallback = "";
                  // A filename that does not match apkNamePattern gives an empty string here
                  // before the conversion.
                  int versionCode = StringUtils.toInt(version == null ? "" : version);
                  Context context = chain.activity;
                  ChannelUiKt.requireParameter(context, "context");
                  // Example: a filename version of 120 against an installed 118 goes on to the
                  // ignore check, while equal or lower versions fall through to proceed.
                  if (versionCode > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode) {
                     String newVersion = ChannelUiKt.matchFirstGroup(filename, apkPattern);
                     if (newVersion == null) {
                        newVersion = fallback;
                     }

                     KProperty property = AppSettings.delegates[6];
                     // A version equal to the one stored under the ignore-version key proceeds
                     // with no banner.
                     if (!ChannelUiKt.safeEquals(newVersion, AppSettings.getPrefs().getString(AppSettings.appUpdateIgnoreVersionKey.key, null))) {
                        this.checked = true;
                        CoroutineScope scope = CoroutineLauncher.scope;
                        // The chain is handed to the coroutine and not proceeded here, so later
                        // interceptors run only if the coroutine continues the chain.
                        CoroutineLauncher.launch(new BannerViewCoroutine(this, chain, download, null));
                        return;
                     }
                  }

                  chain.proceed();
               }
            }
         }
      } catch (Throwable thrown) {
         // Any throwable leaves unchanged, including the checked exception getPackageInfo can
         // raise.
         throw rethrow(thrown);
      }
   }

   // Throws a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
