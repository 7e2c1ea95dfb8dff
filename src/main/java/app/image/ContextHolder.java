/*
 * Holds an Android Context that the constructor rejects when null, exposing it through a public
 * final field.
 */
package app.image;

import android.content.Context;

import app.ui3.ChannelUiKt;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        ChannelUiKt.requireParameter(context, "context");
        this.context = context;
    }
}
