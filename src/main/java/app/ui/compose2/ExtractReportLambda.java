/*
 * Fills a report for one stage of a URL extraction, with kind choosing both the stage and the type
 * source must have: 0 started with ExtractingState, 1 completed with ExtractedState, any other
 * value failed with FailedState. invoke casts its argument to ReportBuilder and hands it to
 * report. report checks the builder is non-null, sets "action" and "source", then adds the fields
 * of that stage. A kind paired with a state of another type fails on the cast.
 */
package app.ui.compose2;

import app.common.ActivityNames;
import app.function.OneArgFunction;
import app.lambda.LambdaBase;
import app.media3.ExtractedState;
import app.media3.ExtractingState;
import app.media3.ExtractionState;
import app.media3.FailedState;
import app.extractor.Post;
import app.report.ReportBuilder;
import app.ui3.ChannelUiKt;
import kotlin.Unit;

public final class ExtractReportLambda extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final ExtractionState source;

    public ExtractReportLambda(ExtractionState extractionState, int count) {
        super(1);
        this.kind = count;
        source = extractionState;
    }

    public final void report(ReportBuilder reportBuilder) {
        switch (kind) {
            case 0:
                ChannelUiKt.requireParameter(reportBuilder, "$this$report");
                reportBuilder.put("action", "start");
                reportBuilder.put("source", ((ExtractingState) source).url);
                return;
            case 1:
                ChannelUiKt.requireParameter(reportBuilder, "$this$report");
                reportBuilder.put("action", "completed");
                ExtractedState extractedState = (ExtractedState) source;
                reportBuilder.put("source", extractedState.url);
                Post postEntity = extractedState.result;
                // The extractor and site come from the extracted Post; elapsed is written straight
                // into the bundle as a long instead of through put.
                reportBuilder.put("extractor", postEntity.extractor);
                reportBuilder.put("site", postEntity.site);
                reportBuilder.bundle.putLong("elapsed", extractedState.elapsed);
                return;
            default:
                ChannelUiKt.requireParameter(reportBuilder, "$this$report");
                reportBuilder.put("action", "failed");
                FailedState failedState = (FailedState) source;
                reportBuilder.put("source", failedState.url);
                // Failed reports carry elapsed as well, so completed and failed extractions both
                // record their duration.
                reportBuilder.bundle.putLong("elapsed", failedState.elapsed);
                Throwable exception = failedState.exception;
                reportBuilder.put("message", ActivityNames.nameOf(exception));
                Throwable cause = exception.getCause();
                // cause is the named cause of the exception, or an empty string when it has none,
                // so the key is present in every failed report.
                String formatThrowable = cause != null ? ActivityNames.nameOf(cause) : null;
                if (formatThrowable == null) {
                    formatThrowable = "";
                }
                reportBuilder.put("cause", formatThrowable);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        ReportBuilder reportBuilder = (ReportBuilder) obj;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // All branches make the same call; the stage is chosen by kind inside report.
        switch (i) {
            case 0:
                report(reportBuilder);
                return unit;
            case 1:
                report(reportBuilder);
                return unit;
            default:
                report(reportBuilder);
                return unit;
        }
    }
}
