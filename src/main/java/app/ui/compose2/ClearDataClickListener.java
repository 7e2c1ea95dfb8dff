/*
 * Handles a dialog button press by launching a task on a caller-supplied coroutine scope.
 * DismissDialogTaskKt.dismissDialogTask builds that task from the dialog, a completion callback
 * and the search DAO, and the handler returns at once while the task runs later in that scope.
 */
package app.ui.compose2;

import android.content.DialogInterface;
import app.ui3.ChannelUiKt;
import app.function.ZeroArgFunction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import dao.SearchDao;

public final class ClearDataClickListener implements DialogInterface.OnClickListener {
    public final SearchDao $dao;
    public final ZeroArgFunction $onCleared;
    public final CoroutineScope $scope;

    /**
     * Parameter order is scope, callback, DAO, and the callback is stored as $onCleared and passed
     * on unchanged.
     */
    public ClearDataClickListener(CoroutineScope coroutineScope, ZeroArgFunction clearedAction, SearchDao dialogModel) {
        this.$scope = coroutineScope;
        this.$onCleared = clearedAction;
        this.$dao = dialogModel;
    }

    /**
     * The button index i plays no part, so every button wired here starts the same task.
     * EmptyCoroutineContext adds nothing, so the job runs in the scope's own context, and DEFAULT
     * start schedules it right away.
     */
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        CoroutineScope coroutineScope = this.$scope;
        ChannelUiKt.requireParameter(coroutineScope, "$scope");
        ZeroArgFunction zeroArgFunction = this.$onCleared;
        ChannelUiKt.requireParameter(zeroArgFunction, "$onCleared");
        SearchDao dialogModel = this.$dao;
        ChannelUiKt.requireParameter(dialogModel, "$dao");
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, DismissDialogTaskKt.dismissDialogTask(dialog, zeroArgFunction, dialogModel));
    }
}
