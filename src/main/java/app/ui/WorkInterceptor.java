/*
 * Chain step that opens a queued URL when a FragmentActivity reaches it, consuming the shared
 * pendingWork. Other activities and an empty queue pass straight through. When work is present,
 * the chain is not continued.
 */
package app.ui;

import android.app.Activity;

import app.extractor2.CompositeExtractor;
import androidx.fragment.app.FragmentActivity;
import app.measurement.writer.MeasurementWriter;
import app.ui.compose2.ChannelFragment;
import app.ui.compose2.PlayerFragment;
import app.ui3.ChannelUiKt;

import java.net.URI;

/**
 * Consumes the static pendingWork once a FragmentActivity reaches the chain, opening it instead of
 * continuing.
 */
public final class WorkInterceptor implements ChainInterceptor {
   /**
    * Shared static slot that this class clears after opening it, so each queued Work opens once.
    */
   public static Work pendingWork;
   public static final WorkInterceptor INSTANCE = new WorkInterceptor();

   @Override
   public final void intercept(InterceptorChain chain) {
      Activity activity = chain.activity;
      if (activity instanceof FragmentActivity) {
         Work work = pendingWork;
         if (work == null) {
            chain.proceed();
         } else {
            MeasurementWriter limiter = CompositeExtractor.DEFAULT_LIMITER;
            String url = work.url;
            URI uri;
            // A non-empty URL that parses and that the default limiter's CompositeExtractor can
            // handle opens as a channel. Anything else, including a null or empty URL, goes to the
            // player with the stored extractor.
            if (url != null
               && url.length() != 0
               && (uri = ChannelUiKt.parseUriOrNull(url)) != null
               && ((CompositeExtractor)limiter.delegate).canExtract(uri)) {
               ChannelFragment.openInChannel((FragmentActivity)activity, url);
            } else {
               PlayerFragment.openPlayer((FragmentActivity)activity, url, work.extractor);
            }

            pendingWork = null;
         }
      } else {
         chain.proceed();
      }
   }
}
