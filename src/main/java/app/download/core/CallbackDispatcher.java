/*
 * Turns a Callback result into a continuation resume, and the kind fixed at construction decides
 * how onResult reads its argument. onResult casts the object to a Download for kinds 0, 6, 9 and
 * 11. It casts to a List for kinds 2, 4 and 5, and to a DownloadError for kinds 1, 3, 7, 8 and 10
 * and any other value, then passes it to the matching handler. Download results resume with Unit,
 * errors go through AppUtils.resumeWithResult, and lists resume with Unit or with the list itself.
 */
package app.download.core;

import app.transform.AppUtils;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;
import concurrency.CancellableContinuation;
import concurrency.ResultContinuation;
import download.core.Callback;
import fetch.Download;
import fetch.DownloadError;
import java.util.List;

public final class CallbackDispatcher implements Callback {
    /**
     * Resumed by whichever handler onResult picks. The constructor takes it as a
     * CancellableContinuation and stores it under the ResultContinuation type.
     */
    public final ResultContinuation continuation;
    public final int kind;

    public CallbackDispatcher(CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    /**
     * Every branch checks the download and resumes with Unit, so the continuation learns only that
     * a download arrived, never which one.
     */
    public final void handleDownload(Download download) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ChannelUiKt.requireParameter(download, "it");
                this.continuation.resumeWith(unit);
                break;
            case 6:
                ChannelUiKt.requireParameter(download, "it");
                this.continuation.resumeWith(unit);
                break;
            case 9:
                ChannelUiKt.requireParameter(download, "it");
                this.continuation.resumeWith(unit);
                break;
            default:
                ChannelUiKt.requireParameter(download, "it");
                this.continuation.resumeWith(unit);
                break;
        }
    }

    /**
     * For every kind the error goes to AppUtils.resumeWithResult rather than to resumeWith
     * directly.
     */
    public final void handleError(DownloadError error) {
        switch (this.kind) {
            case 1:
                ChannelUiKt.requireParameter(error, "it");
                AppUtils.resumeWithResult(this.continuation, error);
                break;
            case 3:
                ChannelUiKt.requireParameter(error, "it");
                AppUtils.resumeWithResult(this.continuation, error);
                break;
            case 7:
                ChannelUiKt.requireParameter(error, "it");
                AppUtils.resumeWithResult(this.continuation, error);
                break;
            case 8:
                ChannelUiKt.requireParameter(error, "it");
                AppUtils.resumeWithResult(this.continuation, error);
                break;
            case 10:
                ChannelUiKt.requireParameter(error, "it");
                AppUtils.resumeWithResult(this.continuation, error);
                break;
            default:
                ChannelUiKt.requireParameter(error, "it");
                AppUtils.resumeWithResult(this.continuation, error);
                break;
        }
    }

    /**
     * Kind 2 resumes with Unit and drops the list. Kind 4, and kind 5 through the default branch,
     * resume with the list itself as the result.
     */
    public final void handleDownloads(List list) {
        switch (this.kind) {
            case 2:
                ChannelUiKt.requireParameter(list, "it");
                this.continuation.resumeWith(Unit.INSTANCE);
                break;
            case 4:
                ChannelUiKt.requireParameter(list, "it");
                this.continuation.resumeWith(list);
                break;
            default:
                ChannelUiKt.requireParameter(list, "it");
                this.continuation.resumeWith(list);
                break;
        }
    }

    @Override
    public final void onResult(Object obj) {
        // The cast follows the kind alone, so an object of the wrong type for this dispatcher's
        // kind fails with ClassCastException. For example, a List arriving at kind 1 fails the
        // cast to DownloadError. Kinds above 11 fall to the error branch.
        switch (this.kind) {
            case 0:
                handleDownload((Download) obj);
                break;
            case 1:
                handleError((DownloadError) obj);
                break;
            case 2:
                handleDownloads((List) obj);
                break;
            case 3:
                handleError((DownloadError) obj);
                break;
            case 4:
                handleDownloads((List) obj);
                break;
            case 5:
                handleDownloads((List) obj);
                break;
            case 6:
                handleDownload((Download) obj);
                break;
            case 7:
                handleError((DownloadError) obj);
                break;
            case 8:
                handleError((DownloadError) obj);
                break;
            case 9:
                handleDownload((Download) obj);
                break;
            case 10:
                handleError((DownloadError) obj);
                break;
            case 11:
                handleDownload((Download) obj);
                break;
            default:
                handleError((DownloadError) obj);
                break;
        }
    }
}
