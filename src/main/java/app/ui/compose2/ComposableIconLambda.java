/*
 * Bundles twenty-seven small composable bodies into one class, and $id from 0 to 26 picks the one
 * an instance draws: vector icons, painter images, texts, the search screen, wrapped content, and
 * one body that draws nothing. Preset instances live in static fields, and the named fields point
 * at some of them; ids 4 and 10 have no preset field. Both invoke methods dispatch on $id. Every
 * body first runs the same skip check and then makes its drawing call, except slot23, which makes
 * none.
 */
package app.ui.compose2;

import app.effects.EffectResources;
import app.remote.RemoteHelper;
import app.transform.AppUtils;
import app.ui.compose3.IconComposables;
import app.ui.compose3.TextComposables;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import flows.FlowKt;
import app.function.TwoArgFunction;
import graphics.ColorAlpha;
import graphics.SolidFill;
import helpers.ActivityNames;
import lambdas.LambdaBase;
import app.compose.ui.ModifierCompanion;
import net.evbeno.vimdown.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.PathBuilder;
import vectors.VectorBuilder;
import vectors.VectorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import wrappers.ContentWrapper;

public final class ComposableIconLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Each preset holds nothing but its id, so one instance serves every place that refers to it.
     */
    public static final ComposableIconLambda slot0 = new ComposableIconLambda(0);
    public static final ComposableIconLambda slot1 = new ComposableIconLambda(1);
    public static final ComposableIconLambda slot2 = new ComposableIconLambda(2);
    public static final ComposableIconLambda slot3 = new ComposableIconLambda(3);
    public static final ComposableIconLambda slot5 = new ComposableIconLambda(5);
    public static final ComposableIconLambda slot6 = new ComposableIconLambda(6);
    public static final ComposableIconLambda slot7 = new ComposableIconLambda(7);
    public static final ComposableIconLambda slot8 = new ComposableIconLambda(8);
    public static final ComposableIconLambda slot9 = new ComposableIconLambda(9);
    public static final ComposableIconLambda slot11 = new ComposableIconLambda(11);
    public static final ComposableIconLambda slot12 = new ComposableIconLambda(12);
    public static final ComposableIconLambda slot13 = new ComposableIconLambda(13);
    public static final ComposableIconLambda slot14 = new ComposableIconLambda(14);
    public static final ComposableIconLambda slot15 = new ComposableIconLambda(15);
    public static final ComposableIconLambda slot16 = new ComposableIconLambda(16);
    public static final ComposableIconLambda slot17 = new ComposableIconLambda(17);
    public static final ComposableIconLambda slot18 = new ComposableIconLambda(18);
    public static final ComposableIconLambda slot19 = new ComposableIconLambda(19);
    public static final ComposableIconLambda slot20 = new ComposableIconLambda(20);
    public static final ComposableIconLambda slot21 = new ComposableIconLambda(21);
    public static final ComposableIconLambda slot22 = new ComposableIconLambda(22);
    public static final ComposableIconLambda slot23 = new ComposableIconLambda(23);
    public static final ComposableIconLambda slot24 = new ComposableIconLambda(24);
    public static final ComposableIconLambda slot25 = new ComposableIconLambda(25);
    public static final ComposableIconLambda slot26 = new ComposableIconLambda(26);
    /*
     * The names the holders read (SearchComposables, ChannelComposables, ...). Search: the search
     * screen and its themed wrapper. Channel holder (the settings screen's lambdas): the screen, its
     * themed wrapper, the title text and the top bar, then the items' icons.
     */
    public static final ComposableIconLambda searchBar = slot2;
    public static final ComposableIconLambda searchResult = slot3;
    /**
     * Each alias is the preset object itself, not a copy, so channelHeader == slot5 holds by
     * identity. No two aliases share a preset, and slots 0 and 1 have no alias here.
     */
    public static final ComposableIconLambda channelHeader = slot5;
    /**
     * Note that channelHeader points at slot5, which draws a placeholder, while slot11, reached as
     * channelTabs, is the body that wraps ChannelComposables.channelHeader.
     */
    public static final ComposableIconLambda channelTabs = slot11;
    public static final ComposableIconLambda channelVideos = slot12;
    public static final ComposableIconLambda channelAbout = slot13;
    public static final ComposableIconLambda channelFilter = slot7;
    public static final ComposableIconLambda channelEmpty = slot8;
    public static final ComposableIconLambda channelError = slot18;
    public static final ComposableIconLambda channelMenu = slot9;
    public static final ComposableIconLambda channelSheet = slot14;
    public static final ComposableIconLambda channelFooter = slot15;
    public static final ComposableIconLambda playlistHeader = slot24;
    public static final ComposableIconLambda playlistItems = slot16;
    public static final ComposableIconLambda playlistEmpty = slot17;
    public static final ComposableIconLambda playlistMenu = slot19;
    public static final ComposableIconLambda settingsHeader = slot20;
    public static final ComposableIconLambda settingsList = slot21;
    public static final ComposableIconLambda settingsFooter = slot22;
    public static final ComposableIconLambda singletonContent = slot23;
    public static final ComposableIconLambda detailHeader = slot6;
    public static final ComposableIconLambda homeHeader = slot25;
    public static final ComposableIconLambda homeFeed = slot26;
    /**
     * Picks the body: ids 0 to 25 are matched by value, and any other id, negative or above 26,
     * draws the slot26 body.
     */
    public final int $id;

    public ComposableIconLambda(int i) {
        super(2);
        this.$id = i;
    }

    /**
     * The skip check every body shares works like this. When $changed under mask 11 reads 2 (for
     * example 2, or 6 since 6 & 11 = 2) and the composer reports it may skip, the group is jumped
     * over and nothing is drawn; otherwise the body runs. The cast assumes the Composer is a
     * ComposerImpl.
     */
    private static final void invoke$slot0(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Draws the icon from ActivityNames.getDefaultIcon() with no modifier. Slots 17, 25 and 26
        // make the same call, so changing it here does not carry over to them.
        AppUtils.VectorIcon(ActivityNames.getDefaultIcon(), null, 0L, $composer, 0, 6);
    }

    private static final void invoke$slot1(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // FlowKt.current() is read again on every run that is not skipped; slot19 makes the same
        // call.
        AppUtils.VectorIcon(FlowKt.current(), null, 0L, $composer, 0, 6);
    }

    private static final void invoke$slot2(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Passes the composer to AppUtils.SearchScreen with flags 0; slot4 makes the identical
        // call.
        AppUtils.SearchScreen($composer, 0);
    }

    private static final void invoke$slot3(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Reached through the searchResult alias. It draws SearchComposables.lambdaEntryA through
        // ContentWrapper.wrap and passes flags 6 where the direct calls pass 0.
        ContentWrapper.wrap(SearchComposables.lambdaEntryA, $composer, 6);
    }

    private static final void invoke$slot4(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.SearchScreen($composer, 0);
    }

    private static final void invoke$slot5(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Reached through the channelHeader alias; hands the whole body to
        // ChannelUiKt.renderPlaceholder.
        ChannelUiKt.renderPlaceholder($composer, 0);
    }

    private static final void invoke$slot6(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The only painter slot that names its drawable through R; the others pass numeric ids.
        // Each painter is looked up through the composer and drawn with no modifier and flags 8
        // and 6.
        AppUtils.PainterImage(EffectResources.painterResource(R.drawable.ic_launcher_foreground, $composer), null, 0L, $composer, 8, 6);
    }

    private static final void invoke$slot7(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.PainterImage(EffectResources.painterResource(2131230987, $composer), null, 0L, $composer, 8, 6);
    }

    private static final void invoke$slot8(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Uses the same drawable id as slot18, so the channelEmpty and channelError aliases draw
        // the same image.
        AppUtils.PainterImage(EffectResources.painterResource(2131230981, $composer), null, 0L, $composer, 8, 6);
    }

    private static final void invoke$slot9(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.PainterImage(EffectResources.painterResource(2131230998, $composer), null, 0L, $composer, 8, 6);
    }

    private static final void invoke$slot10(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Unlike the other painter slots, this one passes a modifier built from
        // ModifierCompanion.instance and 24, and its flags read 56 and 4 instead of 8 and 6. The
        // default mask 6 sets bits 1 and 2, while 4 keeps only bit 2, because position 1 now
        // carries the modifier.
        AppUtils.PainterImage(EffectResources.painterResource(2131231015, $composer), androidx.compose.foundation.layout.c_2.j(ModifierCompanion.instance, 24), 0L, $composer, 56, 4);
    }

    private static final void invoke$slot11(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Same pattern as slot3, but it wraps ChannelComposables.channelHeader.
        ContentWrapper.wrap(ChannelComposables.channelHeader, $composer, 6);
    }

    private static final void invoke$slot12(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Text with a string resource looked up through the composer. The last flag, 131070 = 2^17
        // − 2, sets bits 1 through 16, one for each argument after the text, so all of them take
        // their defaults.
        TextComposables.Text(EffectResources.stringResource(R.string.muted_from_organized_playlists, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
    }

    private static final void invoke$slot13(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Icon over ChannelComposables.iconContent. The mask 254 = 256 − 2 sets bits 1 to 7,
        // marking the seven arguments after the first as defaults.
        IconComposables.Icon(ChannelComposables.iconContent, null, null, null, 0.0f, null, null, null, $composer, 6, 254);
    }

    private static final void invoke$slot14(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.PainterImage(EffectResources.painterResource(2131230985, $composer), null, 0L, $composer, 8, 6);
    }

    private static final void invoke$slot15(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.PainterImage(EffectResources.painterResource(2131231005, $composer), null, 0L, $composer, 8, 6);
    }

    private static final void invoke$slot16(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Same Text call shape as slot12, but with a literal in place of a resource lookup, so its
        // first changed flag is 6 rather than 0.
        TextComposables.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    private static final void invoke$slot17(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Repeats slot0's call and is reached through the playlistEmpty alias.
        AppUtils.VectorIcon(ActivityNames.getDefaultIcon(), null, 0L, $composer, 0, 6);
    }

    private static final void invoke$slot18(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.PainterImage(EffectResources.painterResource(2131230981, $composer), null, 0L, $composer, 8, 6);
    }

    private static final void invoke$slot19(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.VectorIcon(FlowKt.current(), null, 0L, $composer, 0, 6);
    }

    private static final void invoke$slot20(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Text with its modifier, font size and line height set: padding 8 comes through a layout
        // helper on ModifierCompanion.instance, alongside sp(16) and sp(18). The mask 130036 is
        // 131070 minus 2, 8 and 1024, which clears the bits for argument positions 1, 3 and 10,
        // exactly the three given values.
        String stringResource = EffectResources.stringResource(R.string.muted_from_next_replacement, $composer);
        ModifierCompanion modifierCompanionInstance = ModifierCompanion.instance;
        TextComposables.Text(stringResource, androidx.compose.foundation.layout.a_2.r(modifierCompanionInstance, 8), 0L, EffectResources.sp(16), null, null, null, 0L, null, null, EffectResources.sp(18), 0, false, 0, 0, null, null, $composer, 3120, 6, 130036);
    }

    private static final void invoke$slot21(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.PainterImage(EffectResources.painterResource(2131231010, $composer), null, 0L, $composer, 8, 6);
    }

    private static final void invoke$slot22(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.VectorIcon(com.bumptech.glide.c_2.G(), null, 0L, $composer, 0, 6);
    }

    /**
     * Draws nothing. The skip check needs no early return because nothing follows it, so skipping
     * and running end the same way.
     */
    private static final void invoke$slot23(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            }
        }
    }

    private static final void invoke$slot24(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        float fValue = 24;
        // Builds the back-arrow vector once and caches it.
        ImageVector icon = RemoteHelper.cachedIcon;
        // The cache is a static field on RemoteHelper, so the built vector outlives this
        // composition and serves every later run of this slot.
        if (icon == null) {
            VectorBuilder vectorBuilder = new VectorBuilder("Filled.ArrowBack", fValue, fValue, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(ColorAlpha.defaultColor);
            PathBuilder pathBuilder = new PathBuilder();
            // Path trace: start (20,11), left to (7.83,11), relative (5.59,−5.59) to (13.42,5.41),
            // to (12,4), relative (−8,8) to the tip (4,12), relative (8,8) to (12,20), relative
            // (1.41,−1.41) to (13.41,18.59), to (7.83,13), right to (20,13), up 2 to (20,11), then
            // close.
            pathBuilder.moveTo(20.0f, 11.0f);
            pathBuilder.horizontalLineTo(7.83f);
            pathBuilder.lineToRelative(5.59f, -5.59f);
            pathBuilder.lineTo(12.0f, 4.0f);
            pathBuilder.lineToRelative(-8.0f, 8.0f);
            pathBuilder.lineToRelative(8.0f, 8.0f);
            pathBuilder.lineToRelative(1.41f, -1.41f);
            pathBuilder.lineTo(7.83f, 13.0f);
            pathBuilder.horizontalLineTo(20.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.close();
            // Adds the finished nodes as one path with a solid fill of ColorAlpha.defaultColor.
            VectorBuilder.addPath(vectorBuilder, pathBuilder.getNodes(), fill);
            icon = vectorBuilder.build();
            // Stored only after build returns, so if building throws, the cache stays null and the
            // next run tries again.
            RemoteHelper.cachedIcon = icon;
        }
        AppUtils.VectorIcon(icon, null, 0L, $composer, 0, 6);
    }

    private static final void invoke$slot25(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.VectorIcon(ActivityNames.getDefaultIcon(), null, 0L, $composer, 0, 6);
    }

    private static final void invoke$slot26(Composer $composer, int $changed) {
        if (($changed & 11) == 2) {
            ComposerImpl composer = (ComposerImpl) $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        AppUtils.VectorIcon(ActivityNames.getDefaultIcon(), null, 0L, $composer, 0, 6);
    }

    /**
     * Typed entry: runs the body for $id with the arguments unchanged and returns nothing.
     */
    public final void invoke(Composer $composer, int $changed) {
        switch (this.$id) {
            case 0:
                invoke$slot0($composer, $changed);
                return;
            case 1:
                invoke$slot1($composer, $changed);
                return;
            case 2:
                invoke$slot2($composer, $changed);
                return;
            case 3:
                invoke$slot3($composer, $changed);
                return;
            case 4:
                invoke$slot4($composer, $changed);
                return;
            case 5:
                invoke$slot5($composer, $changed);
                return;
            case 6:
                invoke$slot6($composer, $changed);
                return;
            case 7:
                invoke$slot7($composer, $changed);
                return;
            case 8:
                invoke$slot8($composer, $changed);
                return;
            case 9:
                invoke$slot9($composer, $changed);
                return;
            case 10:
                invoke$slot10($composer, $changed);
                return;
            case 11:
                invoke$slot11($composer, $changed);
                return;
            case 12:
                invoke$slot12($composer, $changed);
                return;
            case 13:
                invoke$slot13($composer, $changed);
                return;
            case 14:
                invoke$slot14($composer, $changed);
                return;
            case 15:
                invoke$slot15($composer, $changed);
                return;
            case 16:
                invoke$slot16($composer, $changed);
                return;
            case 17:
                invoke$slot17($composer, $changed);
                return;
            case 18:
                invoke$slot18($composer, $changed);
                return;
            case 19:
                invoke$slot19($composer, $changed);
                return;
            case 20:
                invoke$slot20($composer, $changed);
                return;
            case 21:
                invoke$slot21($composer, $changed);
                return;
            case 22:
                invoke$slot22($composer, $changed);
                return;
            case 23:
                invoke$slot23($composer, $changed);
                return;
            case 24:
                invoke$slot24($composer, $changed);
                return;
            case 25:
                invoke$slot25($composer, $changed);
                return;
            default:
                invoke$slot26($composer, $changed);
                return;
        }
    }

    /**
     * Entry used through TwoArgFunction: the first argument is cast to Composer, and the second to
     * Number, whose intValue becomes $changed. Every branch yields Unit.INSTANCE, so the result is
     * Unit for any id.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object objInvoke;
        Object obj3 = obj;
        int i = this.$id;
        switch (i) {
            case 0:
                invoke$slot0((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke2 = Unit.INSTANCE;
                objInvoke = objInvoke2;
                break;
            case 1:
                invoke$slot1((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke3 = Unit.INSTANCE;
                objInvoke = objInvoke3;
                break;
            case 2:
                invoke$slot2((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke4 = Unit.INSTANCE;
                objInvoke = objInvoke4;
                break;
            case 3:
                invoke$slot3((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke5 = Unit.INSTANCE;
                objInvoke = objInvoke5;
                break;
            case 4:
                invoke$slot4((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke6 = Unit.INSTANCE;
                objInvoke = objInvoke6;
                break;
            case 5:
                invoke$slot5((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke7 = Unit.INSTANCE;
                objInvoke = objInvoke7;
                break;
            case 6:
                invoke$slot6((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke8 = Unit.INSTANCE;
                objInvoke = objInvoke8;
                break;
            case 7:
                invoke$slot7((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke9 = Unit.INSTANCE;
                objInvoke = objInvoke9;
                break;
            case 8:
                invoke$slot8((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke10 = Unit.INSTANCE;
                objInvoke = objInvoke10;
                break;
            case 9:
                invoke$slot9((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke11 = Unit.INSTANCE;
                objInvoke = objInvoke11;
                break;
            case 10:
                invoke$slot10((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke12 = Unit.INSTANCE;
                objInvoke = objInvoke12;
                break;
            case 11:
                invoke$slot11((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke13 = Unit.INSTANCE;
                objInvoke = objInvoke13;
                break;
            case 12:
                invoke$slot12((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke14 = Unit.INSTANCE;
                objInvoke = objInvoke14;
                break;
            case 13:
                invoke$slot13((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke15 = Unit.INSTANCE;
                objInvoke = objInvoke15;
                break;
            case 14:
                invoke$slot14((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke16 = Unit.INSTANCE;
                objInvoke = objInvoke16;
                break;
            case 15:
                invoke$slot15((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke17 = Unit.INSTANCE;
                objInvoke = objInvoke17;
                break;
            case 16:
                invoke$slot16((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke18 = Unit.INSTANCE;
                objInvoke = objInvoke18;
                break;
            case 17:
                invoke$slot17((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke19 = Unit.INSTANCE;
                objInvoke = objInvoke19;
                break;
            case 18:
                invoke$slot18((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke20 = Unit.INSTANCE;
                objInvoke = objInvoke20;
                break;
            case 19:
                invoke$slot19((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke21 = Unit.INSTANCE;
                objInvoke = objInvoke21;
                break;
            case 20:
                invoke$slot20((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke22 = Unit.INSTANCE;
                objInvoke = objInvoke22;
                break;
            case 21:
                invoke$slot21((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke23 = Unit.INSTANCE;
                objInvoke = objInvoke23;
                break;
            case 22:
                invoke$slot22((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke24 = Unit.INSTANCE;
                objInvoke = objInvoke24;
                break;
            case 23:
                invoke$slot23((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke25 = Unit.INSTANCE;
                objInvoke = objInvoke25;
                break;
            case 24:
                invoke$slot24((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke26 = Unit.INSTANCE;
                objInvoke = objInvoke26;
                break;
            case 25:
                invoke$slot25((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke27 = Unit.INSTANCE;
                objInvoke = objInvoke27;
                break;
            default:
                invoke$slot26((Composer) obj3, ((Number) obj2).intValue());
                Object objInvoke28 = Unit.INSTANCE;
                objInvoke = objInvoke28;
                break;
        }
        return (Unit) objInvoke;
    }
}
