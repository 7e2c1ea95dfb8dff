package app.ui.compose3;

import runtime.UiComposer;

/** MenuDefaults.itemColors() as the filter menu names it (packed colours). */
public final class ItemColorDefaults {
    private ItemColorDefaults() {
    }

    public static ItemColors create(UiComposer composer) {
        return ScreenBridges.defaultItemColors(composer.real, 0);
    }
}
