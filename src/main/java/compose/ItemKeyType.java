/*
 * Interval payload for a run of list items. The type function maps a position within the run to a
 * content type, as LazyItemProvider.getContentType does. span is the composable content that
 * ItemContentLambda calls with the item scope, the local position, the composer and the flags.
 */
package compose;

import app.function.FourArgFunction;
import app.ui.compose.ItemInterval;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ItemKeyType implements ItemInterval {
    public final app.function.OneArgFunction key;
    public final app.function.OneArgFunction type;
    public final kotlin.jvm.functions.Function4 span;

    public ItemKeyType(app.function.OneArgFunction key, app.function.OneArgFunction type, ComposableLambdaImpl content) {
        this.key = key;
        this.type = type;
        this.span = content;
    }

    @Override
    public final app.function.OneArgFunction getKey() {
        return this.key;
    }

    @Override
    public final app.function.OneArgFunction getType() {
        return this.type;
    }
}
