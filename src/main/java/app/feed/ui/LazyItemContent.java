/*
 * Per-item composable content for a lazy list backed by LazyPagingItems. invoke unboxes the scope,
 * index, composer and changed flags and hands them to renderItem, where the itemKind branch picks
 * the row composable by the concrete type of the item at that index. Kind 0 draws video items,
 * playlist entries and timed media entries with ChannelUiKt rows, while other kinds draw only
 * video items as cards. An index at or past the item count yields no item and renders
 * AppUtils.PagingContent instead.
 */
package app.feed.ui;

import app.function.FourArgFunction;
import app.lambda.LambdaBase;
import app.transform.AppUtils;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import extractor.ListItem;
import media.info.TimedMediaEntry;
import androidx.paging.compose.LazyPagingItems;
import playlist.PlaylistEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.screens.ActivityNames;
import app.stream.VideoItem;

public final class LazyItemContent extends LambdaBase implements FourArgFunction {
    public LazyItemContent(LazyPagingItems pagingItems, int itemKind) {
        super(4);
        this.itemKind = itemKind;
        this.items = pagingItems;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.itemKind) {
            case 0:
            default:
                // Both cases pass the same unboxed values; index and changed must be Numbers or
                // the casts throw.
                renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public final void renderItem(LazyItemScope scope, int index, Composer composer, int changedFlags) {
        switch (this.itemKind) {
            case 0:
                ChannelUiKt.requireParameter(scope, "$this$items");
                // When the caller left bits 0x70 empty, the composer fills them in for index: 32
                // if it changed since the last composition, 16 if not.
                if ((changedFlags & 0x70) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }

                // Skipping needs exactly bits 16 and 128 inside mask 0x2D1. An incoming 128 with
                // an unchanged index gives 144 and skips if the composer allows it, while a
                // changed index gives 160, which masks to 128, and recomposes.
                if ((changedFlags & 0x2D1) == 144 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }

                ListItem item;
                // The list builder registers one slot more than getItemCount, so with 20 items
                // index 20 finds no item, stays null and falls through to the last branch.
                if (index < this.items.getItemCount()) {
                    item = (ListItem) this.items.get(index);
                } else {
                    item = null;
                }

                // Each branch opens one replaceable group, which the single endReplaceableGroup
                // after the switch closes; the early skip return opens none and so never reaches
                // that call.
                if (item instanceof VideoItem) {
                    ((ComposerImpl) composer).startReplaceableGroup(-1151093753);
                    ChannelUiKt.renderVideoItem((VideoItem) item, null, (ComposerImpl) composer, 8, 2);
                } else if (item instanceof PlaylistEntry) {
                    ((ComposerImpl) composer).startReplaceableGroup(-1151093692);
                    ChannelUiKt.PlaylistItem((PlaylistEntry) item, (ComposerImpl) composer, 8);
                } else if (item instanceof TimedMediaEntry) {
                    ((ComposerImpl) composer).startReplaceableGroup(-1151093629);
                    ChannelUiKt.renderChannelRow((TimedMediaEntry) item, (ComposerImpl) composer, 8);
                } else {
                    ((ComposerImpl) composer).startReplaceableGroup(-1151093581);
                    // Reached for null and for any ListItem of another type.
                    AppUtils.PagingContent(this.items, (ComposerImpl) composer, 8);
                }
                break;
            default:
                ChannelUiKt.requireParameter(scope, "$this$items");
                if ((changedFlags & 0x70) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }

                if ((changedFlags & 0x2D1) == 144 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }

                // Same bounds rule as kind 0: an index past the count leaves the item null.
                ListItem item2 = null;
                if (index < this.items.getItemCount()) {
                    item2 = (ListItem) this.items.get(index);
                }

                // playlists and channels only open an empty group here
                if (item2 instanceof VideoItem) {
                    ((ComposerImpl) composer).startReplaceableGroup(-518658564);
                    ActivityNames.renderVideoCard((VideoItem) item2, (ComposerImpl) composer, 8);
                } else if (item2 instanceof PlaylistEntry) {
                    ((ComposerImpl) composer).startReplaceableGroup(-518658502);
                } else if (item2 instanceof TimedMediaEntry) {
                    ((ComposerImpl) composer).startReplaceableGroup(-518658457);
                } else {
                    ((ComposerImpl) composer).startReplaceableGroup(-518658426);
                    AppUtils.PagingContent(this.items, (ComposerImpl) composer, 8);
                }
                break;
        }

        ((ComposerImpl) composer).endReplaceableGroup();
    }

    public final int itemKind;
    public final LazyPagingItems items;
}
