/*
 * A zero-argument lambda that starts a task in the captured CoroutineScope. Variant 0 launches a
 * ContextTask and any other variant an AltContextTask. Both tasks get the same context, repository
 * and client, plus a null fourth argument. invoke only calls launch and returns Unit.
 */
package app.ui.compose2;

import android.content.Context;
import actions.ActionHandler;
import app.activity.ActivityNames;
import app.extractor2.TweetResult;
import app.function.ZeroArgFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExtractionLauncher extends Lambda implements ZeroArgFunction {
    public final CoroutineScope scope;
    public final Context context;
    public final ActionHandler repository;
    public final TweetResult client;
    public final int variant;

    public ExtractionLauncher(final CoroutineScope scope, final Context context, final ActionHandler repository, final TweetResult client, final int variant) {
        super(0);
        this.variant = variant;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.client = client;
    }

    public final void launch() {
        switch (variant) {
            case 0: {
                // A new task object is built on every call, so two invocations hand two separate
                // tasks to ActivityNames.launch. The scope, two nulls and 3 are passed as given.
                ActivityNames.launch(scope, null, null, new ContextTask(context, repository, client, null), 3);
                return;
            }
            default: {
                ActivityNames.launch(scope, null, null, new AltContextTask(context, repository, client, null), 3);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call launch, which does its own switch on variant.
        switch (variant) {
            case 0: {
                this.launch();
                return Unit.INSTANCE;
            }
            default: {
                this.launch();
                return Unit.INSTANCE;
            }
        }
    }
}
