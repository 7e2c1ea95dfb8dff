package app.ui.compose2;

/**
 * IconSlot's slots the status studio's Kotlin card screen draws. IconSlot's file lies outside its
 * package's folder, where kotlinc does not look for Java classes, so Kotlin callers read them here.
 */
public final class StudioSlots {
    public static final Object DrawableSlot6 = IconSlot.DrawableSlot6;
    public static final Object DrawableSlot7 = IconSlot.DrawableSlot7;
    public static final Object DrawableSlot8 = IconSlot.DrawableSlot8;
    public static final Object StringResourceSlot9 = IconSlot.StringResourceSlot9;
    public static final Object ContentSlot20 = IconSlot.ContentSlot20;

    private StudioSlots() {
    }
}
