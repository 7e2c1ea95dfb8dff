package app.ui.compose2;

import android.content.DialogInterface;
import app.ui3.ChannelUiKt;
import callbacks.ClearedAction;
import app.function.ZeroArgFunction;
import helpers.ActivityNames;
import scopes.CoroutineScope;
import searchdata.DialogModel;

/**
 * Dialog click handler that hands the clearing work to a coroutine, so the click itself returns at
 * once.
 */
public final class ClearDataClickListener implements DialogInterface.OnClickListener {
    public final DialogModel $dao;
    public final ZeroArgFunction $onCleared;
    public final CoroutineScope $scope;

    public ClearDataClickListener(CoroutineScope coroutineScope, ClearedAction clearedAction, DialogModel dialogModel) {
        this.$scope = coroutineScope;
        this.$onCleared = clearedAction;
        this.$dao = dialogModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        CoroutineScope coroutineScope = this.$scope;
        ChannelUiKt.requireParameter(coroutineScope, "$scope");
        ZeroArgFunction zeroArgFunction = this.$onCleared;
        ChannelUiKt.requireParameter(zeroArgFunction, "$onCleared");
        DialogModel dialogModel = this.$dao;
        ChannelUiKt.requireParameter(dialogModel, "$dao");
        ActivityNames.launch(coroutineScope, null, null, new DismissDialogTask(dialog, zeroArgFunction, dialogModel, null), 3);
    }
}
