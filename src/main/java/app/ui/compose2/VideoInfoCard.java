/*
 * Composable lambda that draws one download entry from a DownloadInfo. In order, it emits the file
 * type icon with a call passed 16 on either side, a weighted column node, a call passed 8, a text
 * with the formatted value of $isSelected, and a radio button. The column holds a title line, then
 * an optional row of plain labels split by vertical dividers, then an optional row of bordered
 * tags. Each row is built from fields of the DownloadInfo and is left out when all its values are
 * null. Node and group calls on ComposerImpl must stay balanced in the order written.
 */
package app.ui.compose2;

import android.webkit.MimeTypeMap;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.core.UiHelpers;
import app.format.Formats;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;
import app.graphics.SolidBrush;
import app.lambda.LambdaBase;
import app.layout.Arrangements;
import app.layout.ColumnPolicy;
import app.layout.Columns;
import app.layout.RowPolicy;
import app.layout.Rows;
import app.material.ColorPalette;
import app.material.Colors;
import app.material.SelectionControls;
import app.material.Texts;
import app.mime.MimeTypes;
import download.DownloadInfo;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.quality.Qualities;
import app.quality.QualityInfo;
import app.shape.CornerShape;
import app.shape.Shapes;
import app.strings.SplitSupport;
import app.util2.CommonUtils;
import app.text.TextStyle;
import app.ui.ActivityNames;
import app.ui.compose3.Applier;
import app.ui.compose3.Composer;
import app.ui.compose3.ComposerImpl;
import app.ui.compose3.LocalsMap;
import app.ui.compose3.LongState;
import app.ui.compose3.LongStateImpl;
import app.ui.modifier.AlignmentCompanion;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.VerticalAlignment;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;
import app.unit.TextUnits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoInfoCard extends LambdaBase implements TwoArgFunction {
    public final DownloadInfo $downloadInfo;
    public final boolean $mySettings;
    public final ZeroArgFunction $useBiometric;
    public final LongState $isSelected;

    /**
     * The parameter names differ from the fields: selected is stored in $mySettings, doOnEnd in
     * $useBiometric and isEnabled in $isSelected.
     */
    public VideoInfoCard(DownloadInfo info, boolean selected, ZeroArgFunction doOnEnd, LongState isEnabled) {
        super(2);
        this.$downloadInfo = info;
        this.$mySettings = selected;
        this.$useBiometric = doOnEnd;
        this.$isSelected = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // 11 masks bits 0, 1 and 3, and only a result of 2 allows skipping. Flags 2 give 2 & 11 =
        // 2, so a skipping composer jumps to the group end; flags 3 give 3, so the card always
        // renders.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl skipping = (ComposerImpl) composer;
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        float f = 16;
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, f), composer);
        ActivityNames.FileTypeIcon(this.$downloadInfo.mimeType, androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, 32), 0L, composer, 48, 4);
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, f), composer);
        if (!(1.0F > 0.0)) {
            String message = com.google.android.gms.internal.measurement.M.o("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
        }
        // Weight 1 with true as the second argument. coerceAtMost keeps the weight at or below
        // Float.MAX_VALUE.
        LayoutWeightElement weightElement = new LayoutWeightElement(ActivityNames.coerceAtMost(1.0F, Float.MAX_VALUE), true);
        // The column stacks its children from the top, aligned to the start.
        ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, AlignmentCompanion.START, composer, 0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int keyHash = composerImpl.compoundKeyHash;
        LocalsMap locals = composerImpl.currentLocals();
        Modifier columnModifier = UiHelpers.materializeModifier(composer, weightElement);
        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
        // Checked once; the same result guards both nested rows, which emit nodes through the same
        // composer.
        boolean hasApplier = composerImpl.applier instanceof Applier;
        if (!hasApplier) {
            UiHelpers.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        // On first composition a node is created from CONSTRUCTOR. On later passes the existing
        // node is reused and the calls below apply to it.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        com.bumptech.glide.d_2.g0(composer, columnPolicy, setMeasurePolicy);
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        com.bumptech.glide.d_2.g0(composer, locals, setLocals);
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        // The key hash is written when inserting or when the remembered value no longer equals
        // keyHash, so an unchanged hash is not set again.
        if (composerImpl.inserting || !ChannelUiKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            CommonUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        com.bumptech.glide.d_2.g0(composer, columnModifier, setModifier);
        DownloadInfo downloadInfo = this.$downloadInfo;
        boolean hasDimensions = downloadInfo.hasDimensions();
        String mimeType = downloadInfo.mimeType;
        String resolution = downloadInfo.quality;
        String title;
        // With dimensions, the title is the formatted dimensions, or "-- x --" if formatting gives
        // null. Without them, it is the label of the quality found from the quality string and
        // MIME type, or "Unknown Quality" if there is no match or no label.
        if (hasDimensions) {
            title = ActivityNames.formatDimensions(downloadInfo);
            if (title == null) {
                title = "-- x --";
            }
        } else {
            QualityInfo qualityInfo = Qualities.find(resolution, mimeType);
            if (qualityInfo == null || (title = qualityInfo.getLabel()) == null) {
                title = "Unknown Quality";
            }
        }
        // The title color is onSurface from the palette provided through LOCAL_COLORS.
        Texts.Text(title, null, ((ColorPalette) composerImpl.consume(Colors.LOCAL_COLORS)).onSurface, TextUnits.sp(16), null, null, null, 0L, null, null, TextUnits.sp(16), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
        String[] strArr = new String[3];
        // Dimensions go here only when hasDimensions is false, which is when the title shows a
        // quality label. A null result is dropped by listOfNotNull.
        strArr[0] = downloadInfo.hasDimensions() ? null : ActivityNames.formatDimensions(downloadInfo);
        // The first group keeps the digits and the k, K, p or P, and drops any digits after it:
        // "1080p60" gives "1080p" and "4K" gives "4K".
        strArr[1] = resolution != null ? CommonUtils.firstGroup("([0-9]*[kKpP])[0-9]*", resolution) : null;
        // The extension comes from the file path first. If that yields null, MimeTypes.EXTENSIONS
        // is looked up with the MIME type lowercased in the English locale, skipped for a null or
        // empty type. Then the Android MimeTypeMap is tried, which gets an empty string when the
        // MIME type is null.
        String extension = ChannelUiKt.fileExtension(downloadInfo.filepath);
        if (extension == null) {
            String type = mimeType;
            if (type == null) {
                type = "";
            }
            if (type.isEmpty()) {
                extension = null;
            } else {
                extension = (String) MimeTypes.EXTENSIONS.get(type.toLowerCase(Locale.ENGLISH));
            }
            if (extension == null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType != null ? mimeType : "");
            }
        }
        strArr[2] = extension;
        // listOfNotNull keeps the non-null entries in order. When all three are null, the label
        // row is not emitted.
        ArrayList labels = ChannelUiKt.listOfNotNull(strArr);
        // The group opens whether or not the row is emitted and closes at the endGroup(false)
        // after the row, so the group structure is the same in both cases.
        composerImpl.startGroup(-1505317410);
        VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
        if (!labels.isEmpty()) {
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1), composer);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composerImpl.compoundKeyHash;
            LocalsMap rowLocals = composerImpl.currentLocals();
            Modifier rowModifier = UiHelpers.materializeModifier(composer, ModifierCompanion.INSTANCE);
            if (!hasApplier) {
                UiHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.d_2.g0(composer, rowPolicy, setMeasurePolicy);
            com.bumptech.glide.d_2.g0(composer, rowLocals, setLocals);
            if (composerImpl.inserting || !ChannelUiKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                CommonUtils.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            com.bumptech.glide.d_2.g0(composer, rowModifier, setModifier);
            Iterator labelIterator = labels.iterator();
            composerImpl.startGroup(-1505317180);
            // Each label is followed by a VerticalDivider, framed by two calls passed gap, only
            // when another label follows. Three labels therefore get two dividers.
            while (labelIterator.hasNext()) {
                String label = (String) labelIterator.next();
                TextStyle textStyle = (TextStyle) composerImpl.consume(Texts.LOCAL_TEXT_STYLE);
                // Each label uses LOCAL_TEXT_STYLE copied with the onSurfaceVariant color and 12
                // sp values.
                Texts.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(0, 0, 16646140, ((ColorPalette) composerImpl.consume(Colors.LOCAL_COLORS)).onSurfaceVariant, TextUnits.sp(12), 0L, TextUnits.sp(12), null, null, textStyle, null, null, null, null, null), composer, 0, 0, 65534);
                // This inner group wraps the conditional divider, so every label pass opens and
                // closes the same group whether or not a divider is drawn.
                composerImpl.startGroup(1865286251);
                if (labelIterator.hasNext()) {
                    float gap = 4;
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, gap), composer);
                    UiHelpers.VerticalDivider(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 10), 0.0F, 0L, composer, 6, 6);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, gap), composer);
                }
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
            // The endGroup(false) on the line before closes the group opened around the loop, and
            // endGroup(true) here closes the row node opened by startNode.
            composerImpl.endGroup(true);
        }
        composerImpl.endGroup(false);
        String[] strArr2 = new String[4];
        String shortName;
        // The quality short name appears only without dimensions. It is found with the same
        // quality and MIME lookup as the title.
        if (downloadInfo.hasDimensions()) {
            shortName = null;
        } else {
            QualityInfo qualityInfo = Qualities.find(resolution, mimeType);
            shortName = qualityInfo != null ? qualityInfo.getShortName() : null;
        }
        strArr2[0] = shortName;
        String fps;
        String frameRate = null;
        // The match accepts k, K, p or P. "1080P60" and "1080p60" both give "60", which becomes
        // "60FPS".
        if (resolution != null && (fps = CommonUtils.firstGroup("[0-9]+[kKpP]([0-9]+)", resolution)) != null) {
            frameRate = fps.concat("FPS");
        }
        strArr2[1] = frameRate;
        String codec = downloadInfo.codec;
        String codecName;
        // The codec is split at every dot or underscore, and only the first piece is shown,
        // uppercased with Locale.ROOT. "avc1.64001F" gives "AVC1", and "vp9", with no separator,
        // gives "VP9".
        if (codec != null) {
            Pattern compile = Pattern.compile("[._]");
            // A limit of 0 places no cap on the number of pieces.
            SplitSupport.requireNonNegativeLimit(0);
            Matcher matcher = compile.matcher(codec);
            List parts;
            if (!matcher.find()) {
                parts = ActivityNames.listOf(codec.toString());
            } else {
                // Each match ends one piece at its start and begins the next at its end. The text
                // after the last match is added after the loop, so "a_b_c" gives a, b and c.
                ArrayList list = new ArrayList(10);
                int start = 0;
                do {
                    list.add(codec.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                list.add(codec.subSequence(start, codec.length()).toString());
                parts = list;
            }
            String firstPart = (String) parts.get(0);
            if (firstPart != null) {
                codecName = firstPart.toUpperCase(Locale.ROOT);
            } else {
                codecName = null;
            }
        } else {
            codecName = null;
        }
        strArr2[2] = codecName;
        // A watermarked download adds a literal "watermark" tag.
        strArr2[3] = downloadInfo.watermark ? "watermark" : null;
        ArrayList tags = ChannelUiKt.listOfNotNull(strArr2);
        composerImpl.startGroup(1816950017);
        // With no tag values, no tag row is emitted, and the surrounding group still opens and
        // closes.
        if (!tags.isEmpty()) {
            float borderWidth = 1;
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, borderWidth), composer);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composerImpl.compoundKeyHash;
            LocalsMap rowLocals = composerImpl.currentLocals();
            Modifier rowModifier = UiHelpers.materializeModifier(composer, ModifierCompanion.INSTANCE);
            NodeConstructor rowConstructor = NodeSetters.CONSTRUCTOR;
            if (!hasApplier) {
                UiHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(rowConstructor);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.d_2.g0(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            com.bumptech.glide.d_2.g0(composer, rowLocals, NodeSetters.SET_LOCALS);
            NodeSetter rowSetKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !ChannelUiKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                CommonUtils.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash);
            }
            com.bumptech.glide.d_2.g0(composer, rowModifier, NodeSetters.SET_MODIFIER);
            Iterator tagIterator = tags.iterator();
            composerImpl.startGroup(-1505316216);
            // Each tag gets a border of width 1 with a solid onSurfaceVariant brush and corners
            // rounded by 2. The color is read from the palette again on every pass.
            while (tagIterator.hasNext()) {
                long color = ((ColorPalette) composerImpl.consume(Colors.LOCAL_COLORS)).onSurfaceVariant;
                SolidBrush brush = new SolidBrush(color);
                float dp = 2;
                CornerShape shape = Shapes.rounded(dp);
                Modifier tagModifier = androidx.compose.foundation.layout.a_2.s(new BorderModifierNodeElement(borderWidth, brush, shape), dp, borderWidth);
                Texts.Text((String) tagIterator.next(), tagModifier, 0L, TextUnits.sp(8), null, null, null, 0L, null, null, TextUnits.sp(8), 0, false, 1, 0, null, null, composer, 3072, 3078, 121844);
                composerImpl.startGroup(1865287693);
                // The call with dp runs only between tags, so n tags get n - 1 such calls.
                if (tagIterator.hasNext()) {
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, dp), composer);
                }
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        }
        composerImpl.endGroup(false);
        // Closes the column node opened by startNode near the top, after both rows and their
        // groups are closed.
        composerImpl.endGroup(true);
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 8), composer);
        // The shown value is the long held in $isSelected, formatted by Formats.format. The cast
        // needs a LongStateImpl.
        String valueText = Formats.format(((LongStateImpl) this.$isSelected).getLongValue());
        TextStyle baseStyle = (TextStyle) composerImpl.consume(Texts.LOCAL_TEXT_STYLE);
        // The style matches the label style: LOCAL_TEXT_STYLE copied with onSurfaceVariant and 12
        // sp values.
        TextStyle valueStyle = TextStyle.copy(0, 0, 16646140, ((ColorPalette) composerImpl.consume(Colors.LOCAL_COLORS)).onSurfaceVariant, TextUnits.sp(12), 0L, TextUnits.sp(12), null, null, baseStyle, null, null, null, null, null);
        Texts.Text(valueText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65534);
        // The radio button gets $mySettings as its selected state and $useBiometric as its
        // callback.
        SelectionControls.RadioButton(this.$mySettings, this.$useBiometric, null, false, null, null, composer, 0, 60);
        return Unit.INSTANCE;
    }
}
