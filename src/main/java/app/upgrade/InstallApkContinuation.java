/*
 * Continuation state for UpgradeManager.installApk, holding the context, file, last result and
 * label across suspension. On resume it re-enters installApk, passing null arguments and itself.
 */
package app.upgrade;

import android.content.Context;

import C7.ContinuationImpl;

import coroutines.Continuation;

import java.io.File;

public final class InstallApkContinuation extends ContinuationImpl {
    public final UpgradeManager owner;
    public Context context;
    public File file;
    public Object result;
    public int label;

    public InstallApkContinuation(UpgradeManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits, so a label of 1 becomes
        // Integer.MIN_VALUE + 1 before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.installApk(null, null, this);
    }
}
