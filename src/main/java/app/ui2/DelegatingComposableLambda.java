/*
 * Wraps six different composable calls behind one two-argument lambda. The int tag fixed at
 * construction picks the call that renderContent makes, and the four Object fields hold that
 * call's arguments, which are cast back to the types the chosen branch expects. invoke takes a
 * Composer and a boxed int, forwards them to renderContent and returns Unit. Tag 4 is written out
 * inline. It remembers a Glide RequestManager per context, and a RequestBuilder, two MutableStates
 * and a StateListener per model, manager and transform. It then emits a box node carrying the
 * image modifier and passes an ImageState snapshot to the content lambda.
 */
package app.ui2;

import layout.BoxLayouts;
import layout.BoxPolicy;

import lazyui.PrefetchState;

import material.SurfaceShape;
import material.SurfaceState;
import material.SurfaceStyle;
import material.Surfaces;

import glideimage.GlideModifiers;
import glideimage.IdentityTransform;
import glideimage.IdleState;
import glideimage.ImageState;
import glideimage.LoadState;
import glideimage.StateListener;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.LocalsMap;
import runtime.MutableState;
import runtime.NodeApplier;
import runtime.RestartScope;
import runtime.StructuralPolicy;
import runtime.UpdaterScope;

import helpers.ComposeSupport;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import composables.ComposableLambdas;
import composables.TrackedLambda;

import composehelpers.CompositeKeyHash;

import core.FunctionType;
import core.Support;
import app.ui3.Unit;

import app.function.OneArgFunction;
import app.function.ThreeArgFunction;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;

import lambda.LambdaBase;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import painting.Painter;

import popup.PopupHost;
import popup.PopupSettings;
import popup.PositionProvider;

import slots.EmptySlot;

import statehelpers.StateFactory;

import uicore.EmptyModifier;
import uicore.Modifier;

// Composable lambda whose tag selects the composable it forwards to.
public final class DelegatingComposableLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Chooses the renderContent branch: 0 to 4 pick specific calls, and any other value falls
     * through to Support.slotLayout.
     */
    public final int tag;
    /**
     * The role of this slot and the next three changes with the tag: for example, it is the item
     * provider for tag 1, the surface style for tag 2 and the content lambda for tag 4.
     */
    public final Object contentLambda;
    public final Object aux;
    public final Object model;
    public final FunctionType content;
    /**
     * Base changed flags for the callee; renderContent ORs in 1 before passing them through
     * ChangedFlags.update.
     */
    public final int changed;
    /**
     * Passed unchanged as the callee's last argument. Tag 4 reads it as a defaults mask: bit value
     * 2 selects EmptyModifier and bit value 4 selects IdentityTransform, so 6 applies both
     * defaults.
     */
    public final int changedBits;

    /**
     * Builds a tag 1 instance and stores its arguments in the exact slots that case 1 casts them
     * back from.
     */
    public DelegatingComposableLambda(ZeroArgFunction itemProvider, Modifier modifier, PrefetchState prefetchState,
            TwoArgFunction measurePolicy, int changed, int changedBits) {
        super(2);
        tag = 1;
        contentLambda = itemProvider;
        aux = modifier;
        model = prefetchState;
        content = measurePolicy;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    public final void renderContent(final Composer composer, final int flags) {
        // The flags parameter is not read here; the stored flags are used instead, e.g. a stored
        // 0x30 becomes 0x31.
        int currentChanged = this.changed | 1;
        switch (this.tag) {
            case 0:
                // For tag 0, model is the position provider, contentLambda the zero-arg function,
                // aux the modifier and content a one-arg function.
                ComposeLambda.anchoredPopup((PositionProvider) this.model, (ZeroArgFunction) this.contentLambda, (Modifier) this.aux, (OneArgFunction) this.content, composer, ChangedFlags.update(currentChanged), this.changedBits);
                return;
            case 1:
                androidx.compose.foundation.lazy.layout.a_2.a((ZeroArgFunction) this.contentLambda, (Modifier) this.aux, (PrefetchState) this.model, (TwoArgFunction) this.content, composer, ChangedFlags.update(currentChanged), this.changedBits);
                return;
            case 2:
                // Tag 2 uses a different slot mapping from tags 0 and 3: model holds the
                // SurfaceState and contentLambda holds the SurfaceStyle.
                Surfaces.surface((SurfaceState) this.model, (SurfaceStyle) this.contentLambda, (SurfaceShape) this.aux, (TwoArgFunction) this.content, composer, ChangedFlags.update(currentChanged), this.changedBits);
                return;
            case 3:
                PopupHost.show((PositionProvider) this.model, (ZeroArgFunction) this.contentLambda, (PopupSettings) this.aux, (TwoArgFunction) this.content, composer, ChangedFlags.update(currentChanged), this.changedBits);
                return;
            case 4:
                {
                    Modifier modifier = (Modifier) this.aux;
                    OneArgFunction requestTransform = (OneArgFunction) this.content;
                    ThreeArgFunction content = (ThreeArgFunction) this.contentLambda;
                    int updatedFlags = ChangedFlags.update(currentChanged);
                    // Throws before any group is opened, so a null content never leaves the
                    // composer with an unbalanced group.
                    Support.checkParameterIsNotNull(content, "content");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Opens the restart group that endRestartGroup closes at the end of this
                    // branch; every group opened in between must be closed before that call.
                    composerImpl.startRestartGroup(289486858);
                    int defaults = this.changedBits;
                    // Applies defaults from the mask: e.g. changedBits 2 replaces the stored
                    // modifier with EmptyModifier but keeps the stored transform.
                    Modifier resolvedModifier = (defaults & 2) != 0 ? EmptyModifier.INSTANCE : modifier;
                    OneArgFunction resolvedTransform = (defaults & 4) != 0 ? IdentityTransform.INSTANCE : requestTransform;
                    composerImpl.startReplaceableGroup(1096724416);
                    // The context is read from the composer's locals and keys the remembered
                    // RequestManager below.
                    Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean contextChanged = composerImpl.changed(context);
                    Object rememberedManager = composerImpl.rememberedValue();
                    EmptySlot empty = ComposerDefaults.empty;
                    // The manager is rebuilt only when the context differs from the last pass or
                    // the slot still holds the empty marker, which is the case on first
                    // composition.
                    if (contextChanged || rememberedManager == empty) {
                        rememberedManager = Glide.with(context);
                        Support.checkExpressionValueIsNotNull(rememberedManager, "with(it)");
                        composerImpl.updateRememberedValue(rememberedManager);
                    }
                    // This end and the next close the two replaceable groups that were opened
                    // around the manager lookup, innermost first.
                    composerImpl.end(false);
                    RequestManager requestManager = (RequestManager) rememberedManager;
                    composerImpl.end(false);
                    Support.checkExpressionValueIsNotNull(requestManager, "LocalContext.current.let\u2026(it) { Glide.with(it) } }");
                    composerImpl.startReplaceableGroup(1618982084);
                    Object title = this.model;
                    // The non-short-circuit | runs all three changed() calls on every pass,
                    // whatever the earlier results were.
                    boolean builderKeysChanged = composerImpl.changed(title) | composerImpl.changed(requestManager) | composerImpl.changed(resolvedTransform);
                    Object rememberedBuilder = composerImpl.rememberedValue();
                    if (builderKeysChanged || rememberedBuilder == empty) {
                        // The request is built for Drawable output and loads the model. The
                        // transform's return value, not the raw request, is what gets remembered.
                        RequestBuilder request = new RequestBuilder(requestManager.f, requestManager, Drawable.class, requestManager.s).load(title);
                        Support.checkExpressionValueIsNotNull(request, "requestManager.load(model)");
                        rememberedBuilder = (RequestBuilder) resolvedTransform.invoke(request);
                        composerImpl.updateRememberedValue(rememberedBuilder);
                    }
                    composerImpl.end(false);
                    RequestBuilder builder = (RequestBuilder) rememberedBuilder;
                    composerImpl.startReplaceableGroup(1618982084);
                    boolean loadStateKeysChanged = composerImpl.changed(title) | composerImpl.changed(requestManager) | composerImpl.changed(resolvedTransform);
                    Object rememberedLoadState = composerImpl.rememberedValue();
                    StructuralPolicy policy = StructuralPolicy.INSTANCE;
                    if (loadStateKeysChanged || rememberedLoadState == empty) {
                        // The load state starts as IdleState and is recreated with the same three
                        // keys, so a new model, manager or transform resets it.
                        rememberedLoadState = StateFactory.mutableStateOf(IdleState.INSTANCE, policy);
                        composerImpl.updateRememberedValue(rememberedLoadState);
                    }
                    composerImpl.end(false);
                    MutableState isLoaded$show = (MutableState) rememberedLoadState;
                    composerImpl.startReplaceableGroup(1618982084);
                    boolean painterKeysChanged = composerImpl.changed(title) | composerImpl.changed(requestManager) | composerImpl.changed(resolvedTransform);
                    Object rememberedPainter = composerImpl.rememberedValue();
                    if (painterKeysChanged || rememberedPainter == empty) {
                        // The second state starts at null and is keyed identically; the ImageState
                        // below casts its value to Painter.
                        rememberedPainter = StateFactory.mutableStateOf(null, policy);
                        composerImpl.updateRememberedValue(rememberedPainter);
                    }
                    composerImpl.end(false);
                    MutableState description$show = (MutableState) rememberedPainter;
                    composerImpl.startReplaceableGroup(1618982084);
                    boolean listenerKeysChanged = composerImpl.changed(title) | composerImpl.changed(requestManager) | composerImpl.changed(resolvedTransform);
                    Object rememberedListener = composerImpl.rememberedValue();
                    if (listenerKeysChanged || rememberedListener == empty) {
                        // The listener is given both states and is rebuilt under the same keys, so
                        // it refers to the states that are current in this pass.
                        rememberedListener = new StateListener(isLoaded$show, description$show);
                        composerImpl.updateRememberedValue(rememberedListener);
                    }
                    composerImpl.end(false);
                    StateListener listener = (StateListener) rememberedListener;
                    // This reads both states once at this point and builds the snapshot that is
                    // handed to the content lambda.
                    ImageState imageState = new ImageState((Painter) description$show.getValue(), (LoadState) isLoaded$show.getValue());
                    Modifier imageModifier = GlideModifiers.glideNode(resolvedModifier, builder, null, null, null, null, null, null, listener, Boolean.FALSE, 1662);
                    composerImpl.startReplaceableGroup(733328855);
                    BoxPolicy boxPolicy = BoxLayouts.defaultPolicy(composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = composerImpl.compoundKeyHash;
                    LocalsMap currentCompositionLocalMap = composerImpl.currentLocals();
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    androidx.compose.foundation.layout.d_2 modifierContent = new androidx.compose.foundation.layout.d_2(6, imageModifier);
                    Object lambdaDefault = ComposableLambdas.DEFAULT;
                    TrackedLambda skippableContent = new TrackedLambda(-1586257396, modifierContent, true);
                    // The node can only be emitted through a NodeApplier; any other applier throws
                    // here.
                    if (!(composerImpl.applier instanceof NodeApplier)) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    // On first insertion a fresh node is created from the factory; on later passes
                    // the existing node is reused.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.d_2.g0(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy);
                    com.bumptech.glide.d_2.g0(composerImpl, currentCompositionLocalMap, NodeSetters.setResolvedLocals);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written on insertion, or when the remembered value no longer
                    // equals the current hash.
                    if (composerImpl.inserting || !Support.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                        CompositeKeyHash.update(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
                    }
                    skippableContent.invoke(new UpdaterScope(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    // The content flags come from the outer flags: e.g. updatedFlags 0x1C00
                    // shifted right 6 gives 0x70, masking keeps 0x70, and OR 8 gives 0x78.
                    content.invoke(imageState, composerImpl, updatedFlags >> 6 & 0x70 | 8);
                    composerImpl.end(false);
                    // end(true) closes the node that startNode opened. The next two calls close
                    // the groups opened just before the node, innermost first.
                    composerImpl.end(true);
                    composerImpl.end(false);
                    composerImpl.end(false);
                    RestartScope endRestartGroup = composerImpl.endRestartGroup();
                    // A null scope means there is nothing to restart. Otherwise the scope's block
                    // is set to a tag 4 copy that holds the already-resolved modifier and
                    // transform.
                    if (endRestartGroup != null) {
                        endRestartGroup.block = new DelegatingComposableLambda(title, resolvedModifier, resolvedTransform, content, updatedFlags, defaults, 4);
                    }
                    return;
                }
            default:
                // Every tag not matched above goes to slotLayout, with model and aux first and
                // contentLambda last.
                Support.slotLayout((TwoArgFunction) this.model, (ThreeArgFunction) this.aux, (ThreeArgFunction) this.content, (ZeroArgFunction) this.contentLambda, composer, ChangedFlags.update(currentChanged), this.changedBits);
                return;
        }
    }

    /**
     * All branches do the same thing, casting the first argument to Composer and unboxing the
     * second from Number.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * General constructor whose fourth parameter lands in content; aux and contentLambda accept
     * any object.
     */
    public DelegatingComposableLambda(Object model, Object contentLambda, Object aux, FunctionType content, int changed,
            int changedBits, int tag) {
        super(2);
        this.tag = tag;
        this.model = model;
        this.contentLambda = contentLambda;
        this.aux = aux;
        this.content = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Same fields as the previous constructor, but the third argument lands in content and the
     * fourth in contentLambda, and both must be FunctionType.
     */
    public DelegatingComposableLambda(Object model, Object aux, FunctionType content, FunctionType contentLambda,
            int changed, int changedBits, int tag) {
        super(2);
        this.tag = tag;
        this.model = model;
        this.aux = aux;
        this.content = content;
        this.contentLambda = contentLambda;
        this.changed = changed;
        this.changedBits = changedBits;
    }
}
