/*
 * Continuation state for UpgradeManager.requestInstallPermission, keeping the activity, manager,
 * last result and label across suspension. On resume it stores the result, sets the top bit of
 * label and re-enters with a null activity and itself.
 */
package app.upgrade;

import C7.ContinuationImpl;

import c.HostActivity;

import coroutines.Continuation;

public final class RequestInstallPermissionContinuation extends ContinuationImpl {
    public final UpgradeManager owner;
    public HostActivity activity;
    public UpgradeManager manager;
    public Object result;
    public int label;

    public RequestInstallPermissionContinuation(UpgradeManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestInstallPermission(null, this);
    }
}
