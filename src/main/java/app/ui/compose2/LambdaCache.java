/*
 * Holds eight composable lambdas that are built once, when the class is first initialized, and
 * shared through static fields. Each pairs a fixed numeric key with a content function from
 * IconSlot or SettingsComposables and passes false as the third argument.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambda;
import composable.ComposableLambdas;

public abstract class LambdaCache {
    static {
        // Unused read; only makes sure ComposableLambdas is initialized.
        Object marker = ComposableLambdas.marker;
    }

    /**
     * The static block above comes first in the text, so its read of ComposableLambdas runs before
     * any of these fields is built.
     */
    public static final ComposableLambda lambdaEntryA = new ComposableLambda(-166345604, IconSlot.ContentSlot15, false);
    public static final ComposableLambda lambdaEntryB = new ComposableLambda(1679799909, IconSlot.ContentSlot16, false);
    public static final ComposableLambda lambdaEntryC = new ComposableLambda(711838980, IconSlot.ContentSlot17, false);
    public static final ComposableLambda lambdaEntryD = new ComposableLambda(-256121949, IconSlot.ContentSlot18, false);
    public static final ComposableLambda lambdaEntryE = new ComposableLambda(13726063, IconSlot.ContentSlot19, false);
    public static final ComposableLambda lambdaEntryF = new ComposableLambda(-1934533547, IconSlot.ContentSlot20, false);
    public static final ComposableLambda lambdaEntryG = new ComposableLambda(1865951290, SettingsComposables.previewCardLayout, false);
    public static final ComposableLambda lambdaEntryH = new ComposableLambda(-1032734419, IconSlot.DownloadSuggestionSlot, false);
}
