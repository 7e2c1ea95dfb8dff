package app.ui3;

import androidx.compose.material3.TooltipScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function2;

/**
 * The scope of a tooltip shown in place (the search tip under the search tabs) rather than in a
 * popup over an anchor: there is no anchor for a caret to point at.
 */
public final class InPlaceTooltipScope implements TooltipScope {
    public static final InPlaceTooltipScope INSTANCE = new InPlaceTooltipScope();

    private InPlaceTooltipScope() {
    }

    @Override
    public Modifier drawCaret(Modifier modifier, Function2<? super CacheDrawScope, ? super LayoutCoordinates, DrawResult> draw) {
        return modifier;
    }
}
