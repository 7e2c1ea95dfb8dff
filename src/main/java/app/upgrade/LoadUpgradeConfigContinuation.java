/*
 * Continuation state for UpgradeManager.loadUpgradeConfig, holding the last result and label. On
 * resume it stores the result, sets the top bit of label and calls the static loadUpgradeConfig
 * again with its owner and itself.
 */
package app.upgrade;

import C7.ContinuationImpl;

import coroutines.Continuation;

public final class LoadUpgradeConfigContinuation extends ContinuationImpl {
    public final UpgradeManager owner;
    public Object result;
    public int label;

    public LoadUpgradeConfigContinuation(UpgradeManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UpgradeManager.loadUpgradeConfig(this.owner, this);
    }
}
