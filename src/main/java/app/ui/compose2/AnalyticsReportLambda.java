/*
 * Fills an analytics report builder with a playback event for one media item: an action tag and
 * the item's title. The index given at construction picks the action, and invoke casts its
 * argument to ReportBuilder, calls report and returns Unit, so the object can serve as a
 * one-argument callback.
 */
package app.ui.compose2;

import app.report.ReportBuilder;
import app.function.OneArgFunction;
import kotlin.jvm.internal.Lambda;
import androidx.media3.common.MediaMetadata;
import app.ui3.ChannelUiKt;
import kotlin.Unit;

public final class AnalyticsReportLambda extends Lambda implements OneArgFunction {
    /**
     * Selects the variant: 0 reports action "start", while 1 and any other value report
     * "online.start". Every variant writes the title the same way.
     */
    public final int index;
    /**
     * Its title is read each time report runs, not captured at construction.
     */
    public final MediaMetadata item;

    public AnalyticsReportLambda(MediaMetadata playbackItem, int i) {
        super(1);
        this.index = i;
        this.item = playbackItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // The branches are identical; the variant choice happens inside report.
        switch (this.index) {
            case 0:
                report((ReportBuilder) obj);
                return Unit.INSTANCE;
            case 1:
                report((ReportBuilder) obj);
                return Unit.INSTANCE;
            default:
                report((ReportBuilder) obj);
                return Unit.INSTANCE;
        }
    }

    public final void report(ReportBuilder eventBuilder) {
        switch (this.index) {
            case 0:
                // Rejects a null builder before anything is put into it.
                ChannelUiKt.requireParameter(eventBuilder, "$this$report");
                eventBuilder.put("action", "start");
                // The empty-string fallback means the "title" key is always written. Metadata with
                // no title yields title="" rather than a missing key.
                String value = "";
                MediaMetadata playbackItem = this.item;
                CharSequence charSequence = playbackItem.title;
                if (charSequence != null) {
                    String text = charSequence.toString();
                    if (text != null) {
                        value = text;
                    }
                }
                eventBuilder.put("title", value);
                return;
            case 1:
                ChannelUiKt.requireParameter(eventBuilder, "$this$report");
                // Unlike case 0, this tags the event as an online start.
                eventBuilder.put("action", "online.start");
                String value2 = "";
                MediaMetadata playbackItem2 = this.item;
                CharSequence charSequence2 = playbackItem2.title;
                if (charSequence2 != null) {
                    String text2 = charSequence2.toString();
                    if (text2 != null) {
                        value2 = text2;
                    }
                }
                eventBuilder.put("title", value2);
                return;
            // Any index other than 0 or 1 behaves exactly like 1.
            default:
                ChannelUiKt.requireParameter(eventBuilder, "$this$report");
                eventBuilder.put("action", "online.start");
                String value3 = "";
                MediaMetadata playbackItem3 = this.item;
                CharSequence charSequence3 = playbackItem3.title;
                if (charSequence3 != null) {
                    String text3 = charSequence3.toString();
                    if (text3 != null) {
                        value3 = text3;
                    }
                }
                eventBuilder.put("title", value3);
                return;
        }
    }
}
