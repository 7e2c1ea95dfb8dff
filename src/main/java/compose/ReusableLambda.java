/*
 * Restart block shared by several composables, chosen by kind. Kinds 0 and 1 re-run Item on a
 * LazyItemProvider or an ItemProviderImpl with the stored index and item. Kinds 2 to 5 and any
 * other kind re-run TaskList, PostItem, TextItem, VideoDetailsItem or VideoItem with a receiver
 * and a callback. Every branch sets bit 0 in the saved change flags and passes them through
 * updateFlags. The two-argument invoke unboxes the composer and the flags and returns Unit.
 */
package compose;

import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;
import app.lambda.AbstractLambda;
import app.lazylist.ItemProviderImpl;
import app.media3.TaskListViewModel;
import app.extractor.Post;
import app.screens.ActivityNames;
import app.ui.compose.ItemProvider;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;
import app.video.VideoDetails;
import app.video.VideoInfo;
import runtime.ComposeEffects;
import runtime.Composer;

public final class ReusableLambda extends AbstractLambda implements TwoArgFunction {
    public final int kind;
    public final Object $this_null;
    /**
     * The item index for kinds 0 and 1, and the change flags for the other kinds.
     */
    public final int $$changed;
    public final Object $item;
    /**
     * The change flags for kinds 0 and 1, and the defaults mask for the other kinds.
     */
    public final int $$default;

    /**
     * Constructor for kinds 0 and 1; LazyItemProvider passes kind 0.
     */
    public ReusableLambda(ItemProvider itemProvider, int index, Object item, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.$this_null = itemProvider;
        this.$$changed = index;
        this.$item = item;
        this.$$default = changed;
    }

    /**
     * Constructor for kinds 2 and up; the callback is stored in $item.
     */
    public ReusableLambda(Object receiver, ZeroArgFunction callback, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.$this_null = receiver;
        this.$item = callback;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The incoming flags are ignored, and each branch rebuilds them from the saved values.
     */
    public final void invoke(Composer composer, int flags) {
        switch (this.kind) {
            case 0:
                ((LazyItemProvider) this.$this_null).Item(this.$$changed, this.$item, composer, ComposeEffects.updateFlags(this.$$default | 1));
                break;
            case 1:
                ((ItemProviderImpl) this.$this_null).Item(this.$$changed, this.$item, composer, ComposeEffects.updateFlags(this.$$default | 1));
                break;
            case 2:
                // From here on, the flags come from $$changed and the defaults mask is passed
                // unchanged from $$default.
                ActivityNames.TaskList((TaskListViewModel) this.$this_null, (ZeroArgFunction) this.$item, composer, ComposeEffects.updateFlags(this.$$changed | 1), this.$$default);
                break;
            case 3:
                ChannelUiKt.PostItem((Post) this.$this_null, (ZeroArgFunction) this.$item, composer, ComposeEffects.updateFlags(this.$$changed | 1), this.$$default);
                break;
            case 4:
                ChannelUiKt.TextItem((String) this.$this_null, (ZeroArgFunction) this.$item, composer, ComposeEffects.updateFlags(this.$$changed | 1), this.$$default);
                break;
            case 5:
                ChannelUiKt.VideoDetailsItem((VideoDetails) this.$this_null, (ZeroArgFunction) this.$item, composer, ComposeEffects.updateFlags(this.$$changed | 1), this.$$default);
                break;
            default:
                // Kind 6 and any other value not listed reach VideoItem.
                ChannelUiKt.VideoItem((VideoInfo) this.$this_null, (ZeroArgFunction) this.$item, composer, ComposeEffects.updateFlags(this.$$changed | 1), this.$$default);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
        // Kinds not listed take the same path as those listed.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return unit;
    }
}
