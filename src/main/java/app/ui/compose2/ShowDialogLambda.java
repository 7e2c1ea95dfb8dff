/*
 * Actions for a selected task that either show a details dialog or open the task in another
 * activity, both tied to a shared visibility state. Index 0 fills a dialog from the task's file
 * path, MIME type and filename, shows it, and immediately sets the state to false. Any other index
 * builds an intent from the task and passes the state to a DismissCallback instead. invoke just
 * calls showDialog and returns Unit.
 */
package app.ui.compose2;

import android.content.Context;

import app.activity.Intents;
import androidx.compose.runtime.MutableState;
import app.dialog.DialogBuilder;
import app.function.ZeroArgFunction;
import kotlin.jvm.internal.Lambda;
import app.media3.SelectableTask;
import app.ui.callback.DismissCallback;
import app.ui3.ChannelUiKt;
import kotlin.Unit;

public final class ShowDialogLambda extends Lambda implements ZeroArgFunction {
    public final int index;
    public final Context context;
    public final SelectableTask selectableTask;
    /**
     * Boolean state owned by the caller. Case 0 sets it to false, and the other branch hands it to
     * the callback.
     */
    public final MutableState dialogVisible;

    public ShowDialogLambda(Context context, SelectableTask selectableTask, MutableState mutableState, int i) {
        super(0);
        this.index = i;
        this.context = context;
        this.selectableTask = selectableTask;
        this.dialogVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                showDialog();
                return Unit.INSTANCE;
            default:
                showDialog();
                return Unit.INSTANCE;
        }
    }

    public final void showDialog() {
        switch (this.index) {
            case 0:
                Context context = this.context;
                DialogBuilder builder = new DialogBuilder(context);
                SelectableTask selectableTask = this.selectableTask;
                builder.setMessage(selectableTask.task.filepath);
                builder.mimeType = selectableTask.task.mimeType;
                String title = selectableTask.task.filename;
                // A null filename throws here, after the message and MIME type are set but before
                // the dialog is shown.
                ChannelUiKt.requireParameter(title, "title");
                builder.title = title;
                builder.show();
                // Cleared right after show returns, not when the dialog is dismissed.
                this.dialogVisible.setValue(Boolean.FALSE);
                return;
            default:
                Context context2 = this.context;
                // Unlike case 0, this branch leaves the state untouched and hands it to the
                // DismissCallback.
                Intents.openActivity(context2, Intents.buildIntent(this.selectableTask), new DismissCallback(this.dialogVisible, 8));
                return;
        }
    }
}
