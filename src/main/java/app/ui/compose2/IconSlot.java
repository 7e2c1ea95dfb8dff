/*
 * Draws one of many small Compose bodies chosen by an integer kind: a text label, a vector or
 * painter icon, themed or delegated content, or nothing. invoke unboxes its changed-flags Number
 * and hands it, with the composer, to renderContent, which switches on kind a second time. Every
 * body first runs the same skip test, so a skipping composer given flags whose test result is 2
 * gets no output. Three bodies build 24 by 24 vector icons on first use and keep them in static
 * fields, so later compositions and every instance of the same kind share one icon. The constants
 * below are the shared instances callers use.
 */
package app.ui.compose2;

import activity.ActivityNames;
import app.util2.CommonUtils;
import app.config.RemoteConfigHelper;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import flows.FlowKt;
import app.function.TwoArgFunction;
import graphics.ColorAlpha;
import graphics.ColorValues;
import icons.WarningIcon;
import lambdas.ArityLambda;
import material.Texts;
import modifier.ModifierCompanion;
import net.evbeno.vimdown.R;
import resources.ResourceLoader;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.PathNodeBuilder;
import theme.AppTheme;
import vector.RelativeMoveNode;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;
import app.transform.AppUtils;

import java.util.ArrayList;

// Composable slots; `kind` picks which body renderContent draws.
public final class IconSlot extends ArityLambda implements TwoArgFunction {
    /**
     * Each constant is a shared instance whose only state is its kind. No constant has kind 22, so
     * that body runs for an instance created with new IconSlot(22). Kinds 29 and above fall to the
     * default body, which draws nothing.
     */
    public static final IconSlot PlainTextSlot = new IconSlot(0);
    /**
     * Kind 1 draws the text from R.string.expired; the switch in renderContent, not the constant
     * name, decides what each kind draws.
     */
    public static final IconSlot ContentSlot1 = new IconSlot(1);
    /**
     * Kinds 2, 5 and 13, held by FilledDeleteIconSlot, WarningIconSlot and OutlinedDeleteIconSlot,
     * are the only bodies that build a vector path in this file; the rest take icons, painters or
     * content from other classes.
     */
    public static final IconSlot FilledDeleteIconSlot = new IconSlot(2);
    public static final IconSlot PreviewSlot = new IconSlot(3);
    public static final IconSlot CurrentItemIconSlot = new IconSlot(4);
    public static final IconSlot WarningIconSlot = new IconSlot(5);
    /**
     * Kinds 6, 7 and 8 load their drawables through painterResource on each composition that is
     * not skipped, rather than keeping a built icon in a field.
     */
    public static final IconSlot DrawableSlot6 = new IconSlot(6);
    public static final IconSlot DrawableSlot7 = new IconSlot(7);
    public static final IconSlot DrawableSlot8 = new IconSlot(8);
    /**
     * Kind 9 shows R.string.download_error with the same text call that kind 1 uses.
     */
    public static final IconSlot StringResourceSlot9 = new IconSlot(9);
    public static final IconSlot CurrentDeviceIconSlot = new IconSlot(10);
    public static final IconSlot ContentSlot11 = new IconSlot(11);
    public static final IconSlot ContentSlot12 = new IconSlot(12);
    public static final IconSlot OutlinedDeleteIconSlot = new IconSlot(13);
    public static final IconSlot LinkSlot14 = new IconSlot(14);
    public static final IconSlot ContentSlot15 = new IconSlot(15);
    public static final IconSlot ContentSlot16 = new IconSlot(16);
    public static final IconSlot ContentSlot17 = new IconSlot(17);
    public static final IconSlot ContentSlot18 = new IconSlot(18);
    public static final IconSlot ContentSlot19 = new IconSlot(19);
    public static final IconSlot ContentSlot20 = new IconSlot(20);
    /**
     * This is the one slot whose text comes from remote config at composition time, so what it
     * shows depends on the config value at that moment rather than on a string resource.
     */
    public static final IconSlot DownloadSuggestionSlot = new IconSlot(21);
    public static final IconSlot ContentSlot23 = new IconSlot(23);
    public static final IconSlot ContentSlot24 = new IconSlot(24);
    public static final IconSlot ContentSlot25 = new IconSlot(25);
    public static final IconSlot ContentSlot26 = new IconSlot(26);
    public static final IconSlot ContentSlot27 = new IconSlot(27);
    public static final IconSlot ContentSlot28 = new IconSlot(28);
    /**
     * Kind 29 matches no case in either switch, so invoke and renderContent both take their
     * default branches for it.
     */
    public static final IconSlot ContentSlot29 = new IconSlot(29);

    /**
     * final and set only in the constructor, so an instance always draws the same body; the static
     * constants can therefore be shared between call sites.
     */
    public final int kind;

    /**
     * Arity 2 matches invoke(Object, Object): a composer and a changed-flags integer.
     */
    public IconSlot(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Each case, default included, does the same cast and call, so kind has no effect on this
     * method's result. obj must be a Composer and obj2 a Number, or a ClassCastException is
     * thrown, and a null obj2 throws a NullPointerException when it is unboxed. The return value
     * is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit2 = Unit.INSTANCE;
        switch (kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 5:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 6:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 7:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 8:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 9:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 10:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 11:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 12:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 13:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 14:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 15:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 16:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 17:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 18:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 19:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 20:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 21:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 22:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 23:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 24:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 25:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 26:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 27:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 28:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            default:
                // Negative kinds arrive here as well as 29 and above; renderContent then makes its
                // own choice of body.
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
        }
    }

    /**
     * Draws the body chosen by kind. Every body starts with the same skip test. i & 11 keeps bits
     * 0, 1 and 3, and a skipping composer may jump to the group end only when the result is
     * exactly 2. For example, i = 2 or 6 can skip, while i = 3 (bit 0 set) or 10 (bit 3 set)
     * always redraws. The composer must be a ComposerImpl, or the cast throws.
     */
    public final void renderContent(Composer composer, int i) {
        // Every case ends in a return, so no body falls through into the next one; a new case
        // without a return would also run the following kind's body.
        switch (kind) {
            case 0:
                {
                    if ((i & 11) == 2) {
                        // The cast is reached only when the mask test passes, so for flags such as
                        // i = 3 this test never checks the composer's type.
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // When getSkipping is false the body runs even though the flags allowed a
                        // skip.
                        if (composerImpl.getSkipping()) {
                            // Skipping keeps what this group emitted last time and returns at
                            // once, so none of the body's calls, the icon caches below included,
                            // run on that pass.
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Kinds 0 and 17 draw the same placeholder.
                    ActivityNames.placeholder(null, composer, 0, 1);
                    return;
                }
            case 1:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The string is looked up through the composer on every pass that is not
                    // skipped and goes to Texts.text unchanged; kinds 5 and 9 follow the same two
                    // steps with other resources.
                    String text = ResourceLoader.stringResource(R.string.expired, composer);
                    // The last argument marks which arguments keep their defaults: bit n set means
                    // argument n is not supplied. 131070 is 0x1FFFE, which sets bits 1 to 16, so
                    // only argument 0, the text, is given. Kinds 1, 5 and 9 use the same mask.
                    Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return;
                }
            case 2:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Icon is built once and cached in a static field.
                    VectorIcon icon = com.bumptech.glide.d_2.d;
                    // On the first draw the field is null and the block below builds the icon.
                    // Every later draw, from any instance of kind 2, reuses the stored icon, so an
                    // edit to the path shows only while the field is still empty.
                    if (icon == null) {
                        // All path coordinates below are in the 24 by 24 space set here.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = VectorDefaults.fillType;
                        // One solid black brush fills both subpaths below, because they are added
                        // as a single path.
                        ColorAlpha brush = new ColorAlpha(ColorValues.black);
                        // Each drawing call appends a node to path.nodes, which addPath later
                        // receives whole; the calls must keep this order, since each relative
                        // command is measured from the point the previous one left.
                        PathNodeBuilder path = new PathNodeBuilder(0);
                        // The first subpath is the body: x 6 to 18, y 7 to 21, with the two curves
                        // rounding the bottom corners by 2 units.
                        path.moveTo(6.0f, 19.0f);
                        // From (6,19) the control points sit at (6,20.1) and (6.9,21), and the
                        // curve ends at (8,21), the lower left corner.
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        // Runs to (16,21); the next curve, measured from there, has control points
                        // (17.1,21) and (18,20.1) and ends at (18,19).
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        // Absolute commands follow: up to (18,7), left to (6,7), then down 12
                        // units back to (6,19) before close.
                        path.verticalLineTo(7.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        // The lid starts at (19,4) and runs left along y 4. A tab steps up to y 3
                        // between x 8.5 and 15.5. The path then drops to y 6 and returns, so the
                        // lid spans x 5 to 19.
                        path.moveTo(19.0f, 4.0f);
                        // Traced point by point: (15.5,4), up the slope to (14.5,3), left to
                        // (9.5,3), down to (8.5,4), left to (5,4), down to (5,6), right to (19,6)
                        // and up to (19,4).
                        path.horizontalLineToRelative(-3.5f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.lineToRelative(-1.0f, 1.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineTo(4.0f);
                        path.close();
                        // Both subpaths go into one addPath call and share its brush; the body
                        // covers y 7 to 21 and the lid y 3 to 6, so they never overlap and the
                        // fill rule does not change this icon.
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        VectorIcon built = builder.build();
                        // The field is written before the draw, so any later draw, even in the
                        // same composition, finds the icon already built.
                        com.bumptech.glide.d_2.d = built;
                        icon = built;
                    }
                    // Mask 6 is 0b110, so arguments 1 and 2 keep their defaults and only the icon
                    // is supplied. The other vector and painter icon calls that pass 6 use the
                    // same mask.
                    AppUtils.drawVectorIcon(icon, null, 0L, composer, 0, 6);
                    return;
                }
            case 3:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Kinds 3 and 12 differ only in the content they wrap in AppTheme.
                    AppTheme.apply(GuestSession.content, composer, 6);
                    return;
                }
            case 4:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The icon is requested on each pass that is not skipped and goes straight to
                    // drawVectorIcon; no field in this file keeps it.
                    AppUtils.drawVectorIcon(com.bumptech.glide.c_2.G(), null, 0L, composer, 0, 6);
                    return;
                }
            case 5:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // WarningIcon.cached is filled on first use and reused afterwards. Clearing it
                    // makes the next draw rebuild the icon.
                    VectorIcon icon = WarningIcon.cached;
                    if (icon == null) {
                        // Same viewport and sizes as kind 2; only the name differs.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = VectorDefaults.fillType;
                        ColorAlpha brush = new ColorAlpha(ColorValues.black);
                        PathNodeBuilder path = new PathNodeBuilder(0);
                        // The triangle runs from (1,21) to (23,21) to (12,2). Two small rectangles
                        // follow: a bar at x 11 to 13, y 10 to 14, and a dot at y 16 to 18. They
                        // wind opposite to the triangle, so they cut holes under both nonzero and
                        // even-odd filling. Reversing their direction would fill them under
                        // nonzero.
                        path.moveTo(1.0f, 21.0f);
                        // The base runs 22 units right to (23,21), the next edge climbs to the
                        // apex (12,2), and the explicit line back to (1,21) returns to the start
                        // before close.
                        path.horizontalLineToRelative(22.0f);
                        path.lineTo(12.0f, 2.0f);
                        path.lineTo(1.0f, 21.0f);
                        path.close();
                        // The dot: from (13,18) left to (11,18), up to (11,16), right to (13,16)
                        // and down to (13,18).
                        path.moveTo(13.0f, 18.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // The bar: from (13,14) left to (11,14), up to (11,10), right to (13,10)
                        // and back down to (13,14).
                        path.moveTo(13.0f, 14.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(4.0f);
                        path.close();
                        // The triangle and both rectangles share one path and one brush, which is
                        // what lets their winding cut the holes.
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        VectorIcon built = builder.build();
                        WarningIcon.cached = built;
                        icon = built;
                    }
                    // Both modifier chains below start from this companion instance, and each
                    // chain is built again on every pass that is not skipped.
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The mask here is 4 rather than 6: argument 1, the modifier, is supplied, and
                    // only argument 2 keeps its default. Emission order is the icon, then the
                    // element on the next line, then the text.
                    AppUtils.drawVectorIcon(icon, androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 16), 16), 0L, composer, 48, 4);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, 4), composer);
                    // R.string.no_warning supplies the text drawn after the icon, with the same
                    // mask as kind 1.
                    String text = ResourceLoader.stringResource(R.string.no_warning, composer);
                    Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return;
                }
            case 6:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Painter icons pass 8 where vector icons pass 0. Kinds 6, 7, 8 and 20 differ
                    // only in the drawable.
                    AppUtils.drawPainterIcon(ResourceLoader.painterResource(R.drawable.style_beautiful, composer), null, 0L, composer, 8, 6);
                    return;
                }
            case 7:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    AppUtils.drawPainterIcon(ResourceLoader.painterResource(R.drawable.style_skewed_subtitles_only, composer), null, 0L, composer, 8, 6);
                    return;
                }
            case 8:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    AppUtils.drawPainterIcon(ResourceLoader.painterResource(R.drawable.style_skewed, composer), null, 0L, composer, 8, 6);
                    return;
                }
            case 9:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String text = ResourceLoader.stringResource(R.string.download_error, composer);
                    Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return;
                }
            case 10:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Kinds 10, 25 and 28 draw the same FlowKt icon. Kinds 24 and 27 share
                    // ActivityNames.icon(), and kinds 15 and 22 share sectionContent.
                    AppUtils.drawVectorIcon(FlowKt.icon(), null, 0L, composer, 0, 6);
                    return;
                }
            case 11:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // i is not forwarded: the callee always gets 0 as its flags from this body, as
                    // in kinds 15, 16, 18 and 22.
                    CommonUtils.content(composer, 0);
                    return;
                }
            case 12:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    AppTheme.apply(SlotContent.content, composer, 6);
                    return;
                }
            case 13:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // WarningIcon.outlinedDelete holds this outlined icon. It is built on first use and
                    // reused afterwards.
                    VectorIcon icon = WarningIcon.outlinedDelete;
                    // The same lazy pattern as kind 2, but the cache is
                    // WarningIcon.outlinedDelete, so the filled and outlined delete icons are
                    // built and stored separately.
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = VectorDefaults.fillType;
                        ColorAlpha brush = new ColorAlpha(ColorValues.black);
                        PathNodeBuilder path = new PathNodeBuilder(0);
                        // The first subpath traces the inner rectangle, x 8 to 16, y 9 to 19, and
                        // is left open at (16,9).
                        path.moveTo(16.0f, 9.0f);
                        // Traced: (16,19), left to (8,19), up to (8,9), right back to (16,9); no
                        // close follows, and the relative move below opens the next subpath.
                        path.verticalLineToRelative(10.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineTo(9.0f);
                        path.horizontalLineToRelative(8.0f);
                        ArrayList nodes = path.nodes;
                        // This relative move is measured from the current point (16,9) and lands
                        // at (14.5,3), where the lid begins. Changing the subpath above shifts
                        // that start. nodes is the same list as path.nodes, so the path calls
                        // below append after this node.
                        nodes.add(new RelativeMoveNode(-1.5f, -6.0f));
                        // From (14.5,3): left to (9.5,3), down to (8.5,4), left to (5,4), down to
                        // (5,6), right to (19,6), up to (19,4), left to (15.5,4) and up to
                        // (14.5,3), where close meets the start. This is the lid outline of kind
                        // 2, traced from another starting point.
                        path.horizontalLineToRelative(-5.0f);
                        path.lineToRelative(-1.0f, 1.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineTo(4.0f);
                        path.horizontalLineToRelative(-3.5f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.close();
                        // The body outline, x 6 to 18, y 7 to 21, winds opposite to the inner
                        // rectangle. The rectangle therefore stays empty under both nonzero and
                        // even-odd filling.
                        path.moveTo(18.0f, 7.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(7.0f);
                        path.close();
                        // nodes and path.nodes are one list, so either one gives addPath all three
                        // subpaths in order.
                        VectorIconBuilder.addPath(builder, nodes, brush);
                        VectorIcon built = builder.build();
                        // Stored before the draw, like the other two caches.
                        WarningIcon.outlinedDelete = built;
                        icon = built;
                    }
                    AppUtils.drawVectorIcon(icon, null, 0L, composer, 0, 6);
                    return;
                }
            case 14:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The literal is drawn as-is rather than loaded from string resources. It
                    // passes 6 as its flags, where the resource-backed texts pass 0.
                    String str = "https://.../.../...";
                    // Unlike kind 21, the mask is the plain 131070, so only the text is supplied.
                    Texts.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return;
                }
            case 15:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // sectionContent always gets flags 0 here, whatever i is; kind 22 makes the
                    // same call.
                    AppUtils.sectionContent(composer, 0);
                    return;
                }
            case 16:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ActivityNames.hintContent(composer, 0);
                    return;
                }
            case 17:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ActivityNames.placeholder(null, composer, 0, 1);
                    return;
                }
            case 18:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // channelContent likewise gets 0 rather than i.
                    ChannelUiKt.channelContent(composer, 0);
                    return;
                }
            case 19:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Kinds 19, 23 and 26, like the default, emit nothing after the skip test.
                    return;
                }
            case 20:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    AppUtils.drawPainterIcon(ResourceLoader.painterResource(R.drawable.skewed_reset, composer), null, 0L, composer, 8, 6);
                    return;
                }
            case 21:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The text is read from remote config under "download_input_suggestion" each
                    // time this body composes. The 1 in argument 13 pairs with mask 122878, which
                    // is 131070 minus 8192. That clears bit 13, so argument 13 is used instead of
                    // its default.
                    String downloadInputSuggestion = RemoteConfigHelper.firebaseConfig.getString("download_input_suggestion");
                    // Argument 13 is 1 where the other text calls pass 0, and the second flags
                    // slot carries 3072 instead of 0.
                    Texts.text(downloadInputSuggestion, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                    return;
                }
            case 22:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    AppUtils.sectionContent(composer, 0);
                    return;
                }
            case 23:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    return;
                }
            case 24:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // ActivityNames.icon() is called on each pass that is not skipped, as
                    // FlowKt.icon() is in kinds 10, 25 and 28.
                    AppUtils.drawVectorIcon(ActivityNames.icon(), null, 0L, composer, 0, 6);
                    return;
                }
            case 25:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    AppUtils.drawVectorIcon(FlowKt.icon(), null, 0L, composer, 0, 6);
                    return;
                }
            case 26:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    return;
                }
            case 27:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    AppUtils.drawVectorIcon(ActivityNames.icon(), null, 0L, composer, 0, 6);
                    return;
                }
            case 28:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    AppUtils.drawVectorIcon(FlowKt.icon(), null, 0L, composer, 0, 6);
                    return;
                }
            default:
                {
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Reached by ContentSlot29 and by any instance whose kind matches no case.
                    return;
                }
        }
    }
}
