/*
 * Packs several no-argument UI callbacks into one Function0 object and picks the behaviour from
 * the integer tag given at construction. The two untyped slots are read as whatever that tag
 * needs. invoke hands tags 0 to 4 to run, which casts the slots and performs a side effect, then
 * returns Unit. Tag 5 and every higher tag compute and return a value instead. The casts depend on
 * the tag, so a caller must pair each tag with the matching object types or a ClassCastException
 * follows.
 */
package app.ui.compose2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Strings;
import androidx.paging.LoadState;
import androidx.paging.PagingDataPresenter;
import androidx.paging.UiReceiver;
import androidx.paging.compose.LazyPagingItems;

import java.net.URI;
import java.util.regex.Pattern;

import app.extractor.Extractor;
import app.media3.SearchPagingSource;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import media.info.MediaEntry;
import media.info.TimedMediaEntry;
import playlist.PlaylistEntry;
import search.SearchType;
import net.evbeno.vimdown.ui.WebViewActivity;
import net.evbeno.vimdown.ui.YTChannelActivity;
import net.evbeno.vimdown.ui.YTPlaylistActivity;

public final class ActionRunner extends Lambda implements Function0 {
    /**
     * Chooses the branch in both run and invoke and is never reassigned after construction: tags 0
     * to 4 act through run, while 5 and above return values.
     */
    public final int tag;
    /**
     * Its type depends on tag: WebView for 0, LoadState for 1, Context for 2 to 4, Extractor for
     * 5, and the query String above 5.
     */
    public final Object primary;
    /**
     * Paired with primary by tag: WebViewActivity, LazyPagingItems, TimedMediaEntry, a
     * MutableState holding a String, PlaylistEntry, a URI string, and finally a SearchType.
     */
    public final Object secondary;

    /**
     * The arguments come in the order primary, tag, secondary, which differs from the field order.
     */
    public ActionRunner(Object primary, int tag, Object secondary) {
        super(0);
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Handles tags 0 to 3 and, through its default branch, any other tag; invoke reaches it only
     * for tags 0 to 4, so tag 4 is the one that lands in the playlist branch.
     */
    public final void run() {
        int tag = this.tag;
        Object param = this.secondary;
        Object target = this.primary;
        switch (tag) {
            case 0: {
                String string = ((WebView) target).getUrl();
                // A page with no URL yet reports null; the handler gets an empty string instead.
                if (string == null) {
                    string = "";
                }
                WebViewActions.handler.handleUrl((WebViewActivity) param, string);
                return;
            }
            case 1: {
                LoadState loadState = (LoadState) target;
                // Retry is requested only when the load reports an error.
                if (loadState instanceof LoadState.Error) {
                    LazyPagingItems presenter = (LazyPagingItems) param;
                    // getClass throws a NullPointerException here when param is null, before
                    // anything is logged or retried.
                    presenter.getClass();
                    // The debug line is written only when the Paging tag is loggable at DEBUG; the
                    // retry below runs either way.
                    if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
                        Log.d("Paging", "Retry signal received", null);
                    }
                    presenter.retry();
                }
                return;
            }
            case 2: {
                int defaultValue = YTChannelActivity.defaultValue;
                Context context = (Context) target;
                TimedMediaEntry entry = (TimedMediaEntry) param;
                ChannelUiKt.requireParameter(entry, "<this>");
                String url;
                // The timed entry's url fills two constructor slots and its name the last one;
                // label, size and thumbnails are then copied into source, duration and genres, so
                // the channel screen receives a single MediaEntry.
                MediaEntry mediaEntry = new MediaEntry(0, "", url = entry.url, url, entry.name);
                mediaEntry.source = entry.label;
                mediaEntry.duration = entry.size;
                mediaEntry.genres = entry.thumbnails;
                IntentLauncher.openChannel(context, mediaEntry);
                return;
            }
            case 3: {
                IntentLauncher companion = WebViewActivity.Companion;
                Context context = (Context) target;
                // The state's text is read once here, so later edits to the field do not change
                // this launch.
                String value = (String) ((MutableState) param).getValue();
                ChannelUiKt.requireParameter(value, "<this>");
                if (!StringsKt.startsWith(value, "http://", true) && !StringsKt.startsWith(value, "https://", true)) {
                    // a bare host name is opened directly, anything else becomes a web search
                    Pattern pattern = Pattern.compile("^(?:(?!-)[a-zA-Z0-9-]{1,63}(?<!-)\\.){1,3}[a-zA-Z]{2,}$");
                    ChannelUiKt.checkNotNullResult(pattern, "compile(...)");
                    if (pattern.matcher(value).matches()) {
                        value = "https://".concat(value);
                    } else {
                        value = Strings.concat("https://www.google.com/search?q=", Uri.encode(value));
                    }
                }
                // Every URL from this branch is opened with the same "hot_search" argument.
                IntentLauncher.openWebPage(context, value, "hot_search");
                return;
            }
            default: {
                IntentLauncher companion = YTPlaylistActivity.Companion;
                Context context = (Context) target;
                String url = ((PlaylistEntry) param).url;
                ChannelUiKt.checkNotNullResult(url, "getUrl(...)");
                companion.openPlaylist(context, url);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int tag = this.tag;
        Object param = this.secondary;
        Object target = this.primary;
        switch (tag) {
            case 0: {
                this.run();
                return unit;
            }
            case 1: {
                this.run();
                return unit;
            }
            case 2: {
                this.run();
                return unit;
            }
            case 3: {
                this.run();
                return unit;
            }
            case 4: {
                this.run();
                return unit;
            }
            case 5: {
                Extractor extractor = (Extractor) target;
                // URI.create throws IllegalArgumentException for a malformed string, and that
                // exception leaves invoke instead of a result being returned.
                URI uri = URI.create((String) param);
                ChannelUiKt.checkNotNullResult(uri, "create(...)");
                return extractor.extract(uri);
            }
            default:
                // Every tag above 5 lands here and builds a new paging source from the query in
                // primary and the search type in secondary on each call.
                return new SearchPagingSource((String) target, (SearchType) param);
        }
    }
}
