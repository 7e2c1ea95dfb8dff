/*
 * Packs many unrelated two-argument callbacks into one class: invoke switches on caseId, casts its
 * two arguments and either handles the case inline or forwards to renderContent, onChangesApplied,
 * alignOffset or onDrag, and each of those switches on caseId again. The captured receiver is cast
 * to a different type in each case, so a caseId must be paired with a receiver of the type its
 * branch expects or the cast throws ClassCastException. Cases 16 and 20 onward draw UI through the
 * composer, 11 to 13 react to applied snapshot changes, 0, 1 and 9 handle pointer drags, and 3 to
 * 5 compute alignment offsets.
 */
package app.ui.render

import android.graphics.RectF
import actions.DrawAction
import anchors.MapAnchors
import androidx.compose.foundation.layout.BoxFactory
import androidx.compose.foundation.layout.ColumnStub
import androidx.compose.ui.graphics.GraphicsConversions
import androidx.lifecycle.LifecycleSupport
import channels.ChangeChannel
import collections.CollectionUtils
import com.bumptech.glide.ComposeCoil
import com.bumptech.glide.ComposerUtils
import common.Builders
import coroutines.ContextElement
import coroutines.ContextKey
import coroutines.Continuation
import draw.PaintScope
import errors.BranchException
import app.media3.MediaFilter
import app.media3.TaskListViewModel
import flows.CheckedCollector
import fonts.SeparatorStub
import app.util2.CommonUtils
import geometry.Bounds
import geometry.OffsetValue
import graphics.CanvasRef
import graphics.LayerParams
import app.media.BackgroundTask
import hints.HintRules
import imageload.ImageStub
import images.Thumbnail
import imaging.ResourceImage
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layer.GraphicsLayerRef
import layout.Arrangements
import layout.BoxAlignment
import layout.ContentProvider
import layout.MeasurePolicy
import layout.RowPolicies
import layout.RowScopeStub
import lines.AlignmentLineRef
import lines.ClickLambda
import lines.ThumbnailStub
import app.ui.compose3.LocalThemeConfig
import material.SheetState
import material.SheetValue
import material.TextStub
import app.ui.compose3.ThemeConfig
import modifiers.Alignment
import modifiers.AlignmentCompanion
import modifiers.ComposedModifier
import modifiers.HorizontalAlignment
import modifiers.Modifier
import app.compose.ui.ModifierCompanion
import modifiers.ModifierElement
import modifiers.PlaneAlignment
import net.evbeno.vimdown.ui.MusicPlayerActivity
import net.evbeno.vimdown.ui.OfflineVideoPlayerActivity
import net.evbeno.vimdown.ui.StatusStudioActivity
import node.ComposeConstructor
import node.ComposeKey
import node.ComposeNodeSetters
import node.Coordinator
import node.CoordinatorCallbacks
import node.Owners
import node.SnapshotObserver
import nodes.HashUpdater
import pager.PagerState
import paging.HintHolder
import paging.LoadType
import paging.ViewportHint
import paint.ImagePainter
import platform.ComposableContent
import platform.ComposeResources
import platform.OwnerView
import player.PlayerStateStub
import pointer.PointerChange
import runtime.Composer
import runtime.ComposerImpl
import runtime.CompositionContext
import runtime.CompositionLocalKey
import runtime.EmptyMarker
import runtime.NodeApplier
import runtime.ProvidableLocal
import runtime.Recomposer
import runtime.RecomposerState
import runtime.RuntimeErrors
import app.feed.ui.RequestOptionsTransform
import scopes.ScopedJob
import screens.ActivityLambda
import app.ui.compose2.LambdaCacheB
import app.ui.compose2.LambdaCacheC
import app.ui.compose2.PageInfo
import app.ui.compose2.PlaylistComposables
import sets.SetWrapper
import snapshot.ObservedState
import snapshot.SnapshotRef
import snapshot.StateObserver
import streams.NodeHolder
import support.CompositionUtils
import support.Job
import support.JobKeys
import tasks.TaskLambda
import text.DragObserver
import text.TextLabel
import textlayout.SelectionRule
import textui.SelectionMode
import textui.TextLocals
import unit.LayoutDir
import unit.PackedConstraints
import unit.PackedOffset
import unit.PackedSize

/**
 * Shared lambda body: [caseId] selects which body runs and [receiver] is the value it captured.
 */
class ComposeContentLambda(
    val caseId: Int,
    val receiver: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Draws the composable body for the current caseId. Every branch first tests the changed
     * flags: only when the masked bits equal 2 and the composer reports skipping does it jump to
     * the group end and draw nothing. Most branches mask with 0xb, case 16 with 3. For changed = 6
     * both masks give 2, so the body may be skipped; for changed = 10, mask 3 gives 2 but mask 0xb
     * gives 10, so only case 16 may skip; for changed = 3 every branch draws.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Marker that rememberedValue returns for an empty slot; the remember blocks below compare
        // against it to decide whether to build a new value.
        val empty = EmptyMarker.empty
        // Starting modifier for the sizes, heights, widths and spacers built in the branches.
        val modifier: ModifierCompanion = ModifierCompanion.instance
        val target: Any? = receiver
        when (caseId) {
            16 -> {
                if ((changed and 3) == 2) {
                    val impl: ComposerImpl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (target as ComposableContent).content(composer, 0)
                return
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl: ComposerImpl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The filter is read once; comparing it with ALL decides which of two replace
                // groups runs.
                val filter: MediaFilter = (target as TaskListViewModel).currentFilter()
                val all: MediaFilter = MediaFilter.ALL
                val impl: ComposerImpl = composer as ComposerImpl
                if (filter == all) {
                    // Each branch opens a replace group with its own key so the two icon calls
                    // keep separate slots; the single end(false) after the if closes whichever
                    // group was opened.
                    impl.startReplaceGroup(-1015815952)
                    BackgroundTask.icon(ComposeResources.painter(2131230984, impl), null, 0L, impl, 8, 6)
                } else {
                    impl.startReplaceGroup(-1015815879)
                    // Any filter other than ALL tints the icon with the theme's highlight color
                    // from LocalThemeConfig; the ALL branch passes 0L as the color.
                    BackgroundTask.icon(ComposeResources.painter(2131230984, impl), null, (impl.consume(LocalThemeConfig.key) as ThemeConfig).highlightColor, impl, 8, 2)
                }
                impl.end(false)
                return
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl: ComposerImpl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Title text at 16 sp size and line height, colored with the theme's textColor
                // read from the current composition.
                val title: String = ComposeResources.string(2131886275, composer)
                val fontSize: Long = ComposeResources.sp(16)
                val lineHeight: Long = ComposeResources.sp(16)
                val themeKey: CompositionLocalKey = LocalThemeConfig.key
                TextStub.text(title, null, ((composer as ComposerImpl).consume(themeKey) as ThemeConfig).textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, 3072, 6, 130034)
                // The spacer gets weight 1.0 with fill true from the captured row scope, so it
                // takes the row width left after the title.
                BoxFactory.spacer((target as RowScopeStub).weight(1.0f, true), composer)
                return
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl: ComposerImpl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The element is read while composing, so the text shows whatever string the ref
                // holds at that moment; a non-String element throws ClassCastException.
                TextStub.text((target as Ref.ObjectRef<*>).element as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
                return
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl: ComposerImpl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only state 1 shows the 16-size icon tinted with the theme's iconColor; every
                // other state emits nothing.
                if ((target as PlayerStateStub).state == 1) {
                    val painter: ImagePainter = ComposeResources.painter(2131230988, composer)
                    val iconModifier: Modifier = ColumnStub.size(modifier, 16f)
                    val themeKey: CompositionLocalKey = LocalThemeConfig.key
                    BackgroundTask.icon(painter, iconModifier, ((composer as ComposerImpl).consume(themeKey) as ThemeConfig).iconColor, composer, 56, 0)
                }
                return
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl: ComposerImpl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl: ComposerImpl = composer as ComposerImpl
                // Replace group that wraps only the remember step, so its slot stays separate from
                // the button's groups.
                impl.startReplaceGroup(-526266014)
                val activity: MusicPlayerActivity = target as MusicPlayerActivity
                val activityChanged: Boolean = impl.changed(activity)
                var remembered: Any? = impl.rememberedValue()
                // The click lambda is rebuilt only when the activity instance changed or the slot
                // is still empty; otherwise the stored lambda is reused and the button keeps the
                // same callback across recompositions.
                if (activityChanged || remembered === empty) {
                    remembered = ClickLambda(29, activity)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                // The replace group is closed before the button is emitted, so the button's own
                // groups sit after it.
                impl.end(false)
                ComposeCoil.button(onClick, null, false, null, null, LambdaCacheB.content, impl, 196608, 30)
                return
            }
            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl: ComposerImpl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl: ComposerImpl = composer as ComposerImpl
                impl.startReplaceGroup(-1527734376)
                val activity: OfflineVideoPlayerActivity = target as OfflineVideoPlayerActivity
                val activityChanged: Boolean = impl.changed(activity)
                var remembered: Any? = impl.rememberedValue()
                if (activityChanged || remembered === empty) {
                    // Same remember pattern as the music player branch, building ActivityLambda
                    // with id 0 for this activity.
                    remembered = ActivityLambda(0, activity)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.end(false)
                ComposeCoil.button(onClick, null, false, null, null, LambdaCacheC.content, impl, 196608, 30)
                return
            }
            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl: ComposerImpl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl: ComposerImpl = composer as ComposerImpl
                impl.startReplaceGroup(-290925044)
                val activity: StatusStudioActivity = target as StatusStudioActivity
                val activityChanged: Boolean = impl.changed(activity)
                var remembered: Any? = impl.rememberedValue()
                if (activityChanged || remembered === empty) {
                    // Same remember pattern again, with ActivityLambda id 2 and a different button
                    // content.
                    remembered = ActivityLambda(2, activity)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.end(false)
                ComposeCoil.button(onClick, null, false, null, null, PlaylistComposables.content, impl, 196608, 30)
                return
            }
            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl: ComposerImpl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Shows the page title from the captured page info.
                TextStub.text((target as PageInfo).details.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl: ComposerImpl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Default branch: a 2-high spacer, a first row with the count and optional extra
                // info, a 4-high spacer, then a second row with avatar and uploader name. Each row
                // is emitted as a reusable layout node.
                BoxFactory.spacer(ColumnStub.height(modifier, 2f), composer)
                val alignment: Alignment = AlignmentCompanion.centerVertically
                val item: NodeHolder = target as NodeHolder
                val arrangement: BoxAlignment = Arrangements.start
                // Row measure policy with start arrangement and vertical centering; the second row
                // builds its own with the same arguments.
                val rowPolicy: MeasurePolicy = RowPolicies.rowPolicy(arrangement, alignment, composer, 48)
                val impl: ComposerImpl = composer as ComposerImpl
                // Hash, local map and materialized modifier are captured before the node starts,
                // because the setters below write them into that node.
                val hash: Int = impl.compoundKeyHash
                val localMap: CompositionContext = impl.currentLocalMap()
                val rowModifier: Modifier = CompositionUtils.materializeCurrent(composer, modifier)
                val factory: ComposeConstructor = ComposeNodeSetters.nodeFactory
                // Nodes can only be emitted through a NodeApplier; any other applier is reported
                // and the code throws before any node is started.
                val hasApplier: Boolean = impl.applier is NodeApplier
                if (!hasApplier) {
                    CompositionUtils.reportInvalidApplier()
                    throw NullPointerException()
                }
                // startReusableNode, then the node is created while inserting and reused
                // otherwise; the matching end(true) after the row content closes it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy: ComposeKey = ComposeNodeSetters.setMeasurePolicy
                // Measure policy and local map go through their setters via update on every
                // composition of the row.
                ComposerUtils.update(composer, rowPolicy, setPolicy)
                val setLocalMap: ComposeKey = ComposeNodeSetters.setLocalMap
                ComposerUtils.update(composer, localMap, setLocalMap)
                val setHash: ComposeKey = ComposeNodeSetters.setCompoundHash
                // The compound hash is written only when inserting or when the remembered slot
                // holds a different value.
                if (impl.inserting || impl.rememberedValue() != hash) {
                    HashUpdater.applyHash(hash, impl, hash, setHash)
                }
                val setModifier: ComposeKey = ComposeNodeSetters.setModifier
                ComposerUtils.update(composer, rowModifier, setModifier)
                val rowScope: ContentProvider = ContentProvider.instance
                val count: Long = item.count
                // The plural form is chosen from count converted to Int, while the placeholder is
                // filled with the formatted Long count; a count above Int.MAX_VALUE wraps in the
                // plural choice only.
                val countText: String = ComposeResources.pluralString(2131755013, count.toInt(), arrayOf<Any?>(CommonUtils.formatCount(count)), composer)
                val baseline: AlignmentLineRef = ThumbnailStub.line
                // Aligned to the thumbnail line so the count and the extra info share a baseline.
                TextStub.text(countText, rowScope.alignBy(modifier, baseline), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131068)
                // Replace group around the optional extra info, so showing or hiding it does not
                // shift the slots that follow.
                impl.startReplaceGroup(-480021324)
                val extra: String? = item.extraInfo
                // A null or empty extra info shows neither the separator nor the text.
                if (extra != null && extra.length != 0) {
                    TextStub.text(" \u00b7 ", null, 0L, 0L, null, SeparatorStub.weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038)
                    val extraAgain: String? = item.extraInfo
                    val shown: String = extraAgain ?: ""
                    // The extra info is weighted into the remaining row width and aligned to the
                    // same line as the count.
                    TextStub.text(shown, rowScope.alignBy(rowScope.weight(1.0f, false), baseline), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 0, 3120, 120828)
                }
                impl.end(false)
                // Closes order mirrors opening: end(false) above closed the replace group,
                // end(true) here closes the first row node.
                impl.end(true)
                val gap = 4f
                BoxFactory.spacer(ColumnStub.height(modifier, gap), composer)
                val secondRowPolicy: MeasurePolicy = RowPolicies.rowPolicy(arrangement, alignment, composer, 48)
                val secondHash: Int = impl.compoundKeyHash
                val secondLocalMap: CompositionContext = impl.currentLocalMap()
                val secondRowModifier: Modifier = CompositionUtils.materializeCurrent(composer, modifier)
                // Reuses the applier check from the first row, since the composer is the same.
                if (!hasApplier) {
                    CompositionUtils.reportInvalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposerUtils.update(composer, secondRowPolicy, setPolicy)
                ComposerUtils.update(composer, secondLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != secondHash) {
                    HashUpdater.applyHash(secondHash, impl, secondHash, setHash)
                }
                ComposerUtils.update(composer, secondRowModifier, setModifier)
                val avatars: List<*> = item.uploaderAvatars
                // Only the first avatar is shown; an empty list gives null and skips both the
                // image and its trailing spacer inside their own replace group.
                val avatar: Thumbnail? = CollectionUtils.firstOrNull(avatars) as Thumbnail?
                impl.startReplaceGroup(2097542931)
                if (avatar != null) {
                    // Placeholder and fallback use the same drawable resource.
                    val placeholder = ResourceImage(2131231176)
                    val fallback = ResourceImage(2131231176)
                    val avatarModifier: Modifier = ColumnStub.size(modifier, 16f)
                    val scale: RequestOptionsTransform = RequestOptionsTransform.defaultScale
                    ImageStub.show(avatar.url, null, avatarModifier, null, null, 0.0f, null, placeholder, fallback, null, scale, composer, 432, 6, 632)
                    BoxFactory.spacer(ColumnStub.width(modifier, gap), composer)
                }
                impl.end(false)
                val uploader: String? = item.uploaderName
                val nameModifier: Modifier = rowScope.weight(1.0f, true)
                // Uploader name is required here: a null value throws NullPointerException at the
                // non-null assertion.
                TextStub.text(uploader!!, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0,
                    3120, 120828)
                // Fixed 24-wide trailing spacer after the name; the name's weight with fill true
                // takes the width before it.
                BoxFactory.spacer(ColumnStub.width(modifier, 24f), composer)
                // Closes the second row node.
                impl.end(true)
                return
            }
        }
    }

    /**
     * Reacts to a set of applied state changes; the receiver type chosen by caseId decides whether
     * they are queued on a recomposer, sent to a channel or merged into an observer's pending
     * changes.
     */
    fun onChangesApplied(set: Set<*>) {
        var continuation: Continuation? = null
        when (caseId) {
            11 -> {
                val recomposer: Recomposer = receiver as Recomposer
                // Under the recomposer lock, changes are queued only when its state compares at or
                // above Idle; in a lower state the set is dropped and no continuation is resumed.
                synchronized(recomposer.lock) {
                    if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                        val invalidations = recomposer.pendingInvalidations
                        // A SetWrapper is walked through its backing metadata and elements arrays
                        // directly instead of through an iterator.
                        if (set is SetWrapper) {
                            val backing = set.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // lastGroup is the index of the final metadata word scanned: with
                            // metadata of size 3 it is 1; with size below 2 it is negative and
                            // nothing is scanned.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                                while (true) {
                                    var word = metadata[group]
                                    // When this masked test on the whole word fails, the group is
                                    // skipped without looking at any of its slots.
                                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // Groups before lastGroup scan 8 slots and lastGroup scans
                                        // 7: with lastGroup 1, group 0 gives (0 - 1).inv() = 0,
                                        // ushr 31 = 0, so 8; group 1 gives 0.inv() = -1, ushr 31 =
                                        // 1, so 7.
                                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slots) {
                                            if ((word and 0xffL) < 128L) {
                                                // Slot index is group * 8 + slot; shifting the word
                                                // right by 8 after each slot moves the next slot's
                                                // byte into the low byte tested above.
                                                val element = elements[(group shl 3) + slot]
                                                // Values that are not ObservedState are always
                                                // queued; an ObservedState only when wasReadIn(1) is
                                                // true.
                                                if (element !is ObservedState || element.wasReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        // Scanning fewer than 8 slots means this was lastGroup, so
                                        // the walk ends.
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is ObservedState && !element.wasReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // The continuation is fetched while the lock is still held, after the
                        // invalidations were added.
                        continuation = recomposer.nextWorkContinuation()
                    }
                }
                // Resumed after the synchronized block exits, so the resumed work does not run
                // inside the recomposer lock; null means there is nothing to resume.
                continuation?.resume(Unit)
                return
            }
            12 -> {
                // Sends the whole set to the channel as soon as one element is not an
                // ObservedState or is one with wasReadIn(4); if no element qualifies, nothing is
                // sent. The trySend result is not checked.
                if (set is SetWrapper) {
                    val backing = set.backing
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        if (element !is ObservedState || element.wasReadIn(4)) {
                                            (receiver as ChangeChannel).trySend(set)
                                            return
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    // Fewer than 8 slots means the last group was scanned without
                                    // a match, so nothing is sent.
                                    return
                                }
                            }
                            if (group == lastGroup) {
                                return
                            }
                            group++
                        }
                    }
                    return
                }
                val iterable: Iterable<*> = set
                // An empty collection returns at once without creating an iterator.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return
                }
                val iterator = iterable.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val element = iterator.next()
                        // ObservedState elements not read in 4 are skipped; the first other
                        // element breaks out to the send.
                        if (element is ObservedState && !element.wasReadIn(4)) {
                            continue
                        }
                        break
                    }
                    return
                }
                (receiver as ChangeChannel).trySend(set)
                return
            }
            else -> {
                // Merges the new set into the observer's pending changes with compare-and-set,
                // then asks the observer whether draining needs a scheduled task.
                val observer: StateObserver = receiver as StateObserver
                while (true) {
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    val collection: Collection<*>
                    // Pending null becomes the set itself, a single pending Set becomes a
                    // two-element list, and an existing list is concatenated with a list holding
                    // the new set; any other type is reported as an illegal state.
                    if (old == null) {
                        collection = set
                    } else if (old is Set<*>) {
                        collection = listOf(old, set)
                    } else {
                        if (old !is List<*>) {
                            RuntimeErrors.illegalState("Unexpected notification")
                            throw NullPointerException()
                        }
                        val oldChanges: Collection<*> = old
                        collection = CollectionUtils.concat(Builders.listOf(set) as Iterable<*>, oldChanges)
                    }
                    // A failed compare-and-set is retried with the same collection while pending
                    // still holds old; once another thread has replaced old, the outer loop reads
                    // the new value and rebuilds the merge.
                    do {
                        if (pending.compareAndSet(old, collection)) {
                            // After a successful swap, TaskLambda 25 is scheduled on the
                            // observer's executor only when drainChanges returns true; the method
                            // returns either way.
                            if (StateObserver.drainChanges(observer)) {
                                val task = TaskLambda(25, observer)
                                observer.executor.schedule(task)
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Turns a packed size into a packed offset for the captured alignment, aligning a zero-sized
     * item. Case 3 passes the low 32 bits of size to a one-axis Alignment and puts the result in
     * the second coordinate; case 4 hands the whole packed size and layout direction to a
     * PlaneAlignment; other cases pass the high 32 bits with the layout direction to a
     * HorizontalAlignment and put the result in the first coordinate, leaving the other coordinate
     * 0.
     */
    fun alignOffset(size: Long, layoutDirection: LayoutDir): Long {
        val target: Any? = receiver
        when (caseId) {
            3 -> return ComposeResources.packOffset(0, (target as Alignment).align(0, (size and 0xffffffffL).toInt()))
            4 -> return (target as PlaneAlignment).align(0L, size, layoutDirection)
            else -> return ComposeResources.packOffset((target as HorizontalAlignment).align(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    /**
     * Entry point for the two-argument call: each case casts p1 and p2 to the types it expects, so
     * an argument of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val target: Any? = receiver
        when (caseId) {
            0 -> {
                // Cases 0, 1 and 9 unpack the offset and let onDrag pick the handling by caseId.
                onDrag(p1 as PointerChange, (p2 as OffsetValue).packed)
                return unit
            }
            1 -> {
                onDrag(p1 as PointerChange, (p2 as OffsetValue).packed)
                return unit
            }
            2 -> {
                val first: Float = (p1 as Number).toFloat()
                val second: Float = (p2 as Number).toFloat()
                val node: ScrollableNode = target as ScrollableNode
                // Launches a ScrollTask with both values on the node's scope and returns true at
                // once, before the task has run.
                Builders.launch(node.scope(), null, null, ScrollTask(node, first, second, null), 3)
                return true
            }
            3 -> {
                // Cases 3 to 5 share this path; alignOffset's own switch picks the alignment kind.
                val offset: Long = alignOffset((p1 as PackedSize).packed, p2 as LayoutDir)
                return PackedOffset(offset)
            }
            4 -> {
                val offset: Long = alignOffset((p1 as PackedSize).packed, p2 as LayoutDir)
                return PackedOffset(offset)
            }
            5 -> {
                val offset: Long = alignOffset((p1 as PackedSize).packed, p2 as LayoutDir)
                return PackedOffset(offset)
            }
            6 -> {
                val scope: IndexScope = p1 as IndexScope
                val index: Int = (p2 as Number).toInt()
                val state: PagerState = target as PagerState
                // The page index is mapped through the pager state before being written to its
                // target index.
                val targetIndex: Int = state.indexFor(index)
                state.targetIndex.update(targetIndex)
                return unit
            }
            7 -> {
                val scope: PaintScope = p1 as PaintScope
                (p2 as Number).toLong()
                // Runs the LifecycleSupport check on the receiver and returns null.
                LifecycleSupport.check(target)
                val local: ProvidableLocal = TextLocals.local
                return null
            }
            8 -> {
                val composer: Composer = p1 as Composer
                (p2 as Number).toInt()
                val impl: ComposerImpl = composer as ComposerImpl
                // The label string is resolved inside its own replace group, which is closed
                // before the string is returned.
                impl.startReplaceGroup(-1451087197)
                val label: String = ComposeResources.string((target as TextLabel).labelRes, impl)
                impl.end(false)
                return label
            }
            9 -> {
                onDrag(p1 as PointerChange, (p2 as OffsetValue).packed)
                return unit
            }
            10 -> {
                val size: Long = (p1 as PackedSize).packed
                // Builds sheet anchors from the content height and the constraint's max height.
                // With maxHeight 1000 and height 800: Hidden at 1000, PartiallyExpanded at 500
                // since 800 > 500, Expanded at 200. With height 400 no partial anchor is added and
                // Expanded sits at 600.
                val maxHeight: Float = PackedConstraints.maxHeight((p2 as PackedConstraints).packed).toFloat()
                val sheetState: SheetState = target as SheetState
                val anchorMap: MutableMap<SheetValue, Float> = LinkedHashMap()
                var initialValue: SheetValue = SheetValue.Hidden
                anchorMap.put(initialValue, maxHeight)
                val height: Int = (size and 0xffffffffL).toInt()
                val heightValue: Float = height.toFloat()
                val partiallyExpanded: SheetValue = SheetValue.PartiallyExpanded
                // The half-height anchor is added only when the content is taller than half the
                // max height and the sheet does not skip the partially expanded state.
                if (heightValue > maxHeight / 2 && !sheetState.skipPartiallyExpanded) {
                    anchorMap.put(partiallyExpanded, maxHeight / 2.0f)
                }
                val expanded: SheetValue = SheetValue.Expanded
                // Zero-height content gets no Expanded anchor; content taller than the max is
                // clamped, so height 1200 with maxHeight 1000 puts Expanded at 0.
                if (height != 0) {
                    anchorMap.put(expanded, Math.max(0.0f, maxHeight - heightValue))
                }
                val anchors = MapAnchors(anchorMap)
                // Ordinal 0 keeps Hidden as the initial value; ordinals 1 and 2 prefer
                // PartiallyExpanded, then Expanded, whichever exists in the map; any other ordinal
                // throws BranchException.
                val ordinal: Int = (sheetState.draggableState.currentValue.value as SheetValue).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw BranchException(14, 0)
                    }
                    if (anchorMap.containsKey(partiallyExpanded)) {
                        initialValue = partiallyExpanded
                    } else if (anchorMap.containsKey(expanded)) {
                        initialValue = expanded
                    }
                }
                return Pair(anchors, initialValue)
            }
            11 -> {
                val set: Set<*> = p1 as Set<*>
                val snapshot: SnapshotRef = p2 as SnapshotRef
                // Cases 11 to 13 pass only the changed set on; onChangesApplied's switch picks the
                // reaction.
                onChangesApplied(set)
                return unit
            }
            12 -> {
                val set: Set<*> = p1 as Set<*>
                val snapshot: SnapshotRef = p2 as SnapshotRef
                onChangesApplied(set)
                return unit
            }
            13 -> {
                val set: Set<*> = p1 as Set<*>
                val snapshot: SnapshotRef = p2 as SnapshotRef
                onChangesApplied(set)
                return unit
            }
            14 -> {
                val accumulated: Modifier = p1 as Modifier
                var element: Modifier = p2 as ModifierElement
                // One fold step over modifier elements: a ComposedModifier is expanded by calling
                // its factory with the companion and the captured composer, the result is
                // materialized, and then chained after the accumulated modifier.
                if (element is ComposedModifier) {
                    val factory = element.factory as (Modifier, Composer, Int) -> Modifier
                    val companion: ModifierCompanion = ModifierCompanion.instance
                    val composer: Composer = target as Composer
                    element = CompositionUtils.materialize(composer, factory(companion, composer, 0))
                }
                return accumulated.then(element)
            }
            15 -> {
                val canvas: CanvasRef = p1 as CanvasRef
                val layer: GraphicsLayerRef = p2 as GraphicsLayerRef
                val coordinator: Coordinator = target as Coordinator
                // An attached layout node draws through a DrawAction run inside observeReads, with
                // the coordinator as scope and CoordinatorCallbacks.onChanged as the callback;
                // skippedDraw is cleared only on this path.
                if (coordinator.layoutNode.isAttached()) {
                    val snapshotObserver: SnapshotObserver = (Owners.requireOwner(coordinator.layoutNode) as OwnerView).snapshotObserver
                    val sharedParams: LayerParams = Coordinator.sharedParams
                    snapshotObserver.observeReads(coordinator, CoordinatorCallbacks.onChanged, DrawAction(coordinator, canvas, layer, 7))
                    coordinator.skippedDraw = false
                } else {
                    // A detached node draws nothing and only records the skipped draw.
                    coordinator.skippedDraw = true
                }
                return unit
            }
            16 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            17 -> {
                val first: RectF = p1 as RectF
                val second: RectF = p2 as RectF
                val rule: SelectionRule = target as SelectionRule
                val firstBounds: Bounds = GraphicsConversions.toBounds(first)
                val secondBounds: Bounds = GraphicsConversions.toBounds(second)
                val matches: Boolean
                // Mode 8 matches on any overlap; other modes need the first rect's center inside
                // the second. For (0,0,10,10) and (8,0,20,10), mode 8 matches, but the center
                // (5,5) lies outside the second rect so other modes do not.
                when ((rule as SelectionMode).mode) {
                    8 -> matches = firstBounds.overlaps(secondBounds)
                    else -> matches = secondBounds.contains(firstBounds.center())
                }
                return matches
            }
            18 -> {
                val prependHint: HintHolder = p1 as HintHolder
                val appendHint: HintHolder = p2 as HintHolder
                val hint: ViewportHint = target as ViewportHint
                // Prepend and append are checked independently, so one hint may replace both
                // holders; each replaced holder also emits the hint, and tryEmit's result is
                // ignored.
                if (HintRules.shouldPrioritize(hint, prependHint.hint, LoadType.PREPEND)) {
                    prependHint.hint = hint
                    prependHint.hintFlow.tryEmit(hint)
                }
                if (HintRules.shouldPrioritize(hint, appendHint.hint, LoadType.APPEND)) {
                    appendHint.hint = hint
                    appendHint.hintFlow.tryEmit(hint)
                }
                return unit
            }
            19 -> {
                // One fold step over the emission context that counts elements matching the
                // collector's context. For the job key it walks up from the emitting job through
                // ScopedJob parents until it reaches the collector's job or a job that is not a
                // ScopedJob.
                val count: Int = (p1 as Number).toInt()
                val element: ContextElement = p2 as ContextElement
                val key: ContextKey = element.key
                val collectElement: ContextElement? = (target as CheckedCollector).collectContext.get(key)
                if (key === JobKeys.jobKey) {
                    val collectJob: Job? = collectElement as Job?
                    var emissionParent: Job? = null
                    var job: Job? = element as Job?
                    while (job != null) {
                        if (job === collectJob || job !is ScopedJob) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // A different parent means the emission came from another coroutine, which
                    // throws IllegalStateException with the message below.
                    if (emissionParent !== collectJob) {
                        val message: String = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        throw IllegalStateException(message)
                    }
                    // The job element adds 1 only when the collector has a job; with none, the
                    // count passes through unchanged.
                    return if (collectJob != null) count + 1 else count
                }
                // Any other element must be the same instance as the collector's; a mismatch
                // returns Int.MIN_VALUE instead of a count.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
            20 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            21 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            22 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            23 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            24 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            25 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            26 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            27 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Handles one pointer change for a drag. Case 0 reports the pointer position to a callback and
     * ignores delta; case 1 feeds the drag node's event channel; other cases forward delta to the
     * DragObserver.
     */
    fun onDrag(change: PointerChange, delta: Long) {
        val target: Any? = receiver
        when (caseId) {
            0 -> {
                val callback = target as (OffsetValue) -> Any?
                val position: Long = change.position
                callback(OffsetValue(position))
                return
            }
            1 -> {
                val node: DragNode = target as DragNode
                // Nothing happens when canDrag rejects the change.
                if (node.canDrag.invoke(change) as Boolean) {
                    if (!node.isDragging) {
                        // The first accepted change creates the event channel if needed and
                        // launches DragProcessTask once; isDragging stops later changes from
                        // launching another task, and they reuse the channel.
                        if (node.events == null) {
                            node.events = BackgroundTask.channel(Int.MAX_VALUE, null, 6)
                        }
                        node.isDragging = true
                        Builders.launch(node.scope(), null, null, DragProcessTask(node, null), 3)
                    }
                    // The delta is multiplied by the signs of the position's components. For
                    // position (-10, 5) and delta (3, 4), the signs are -1 and 1, so the position
                    // is shifted by (-3, 4); a zero component gives sign 0 and drops that axis.
                    val signX: Float = Math.signum(OffsetValue.xOf(change.position))
                    val position: Long = change.position
                    val signY: Float = Math.signum(OffsetValue.yOf(position))
                    val adjusted: Long = OffsetValue.offsetBy(position, CompositionUtils.offsetOf(OffsetValue.xOf(delta) * signX, OffsetValue.yOf(delta) * signY))
                    val events = node.events
                    // The adjusted delta is sent only when a channel exists; the trySend result is
                    // not checked.
                    if (events != null) {
                        events.trySend(DragDelta(adjusted))
                    }
                }
                return
            }
            else -> {
                (target as DragObserver).onDrag(delta)
                return
            }
        }
    }
}
