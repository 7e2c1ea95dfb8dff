/*
 * Keeps the raw inputs of a layer transform and exposes each derived value as an HttpClientConfig
 * backed by a StateValueSupplier with a fixed selector. The derived values are origin size, scale,
 * skewed size, bounds offset, position, translation, pivot, clip rectangle and matrix. Each
 * supplier reads the inputs and its sibling states through this owner when invoked. For example,
 * the matrix draws on scale, translation and pivot.
 */
package app.layer.transform;

import app.function.ZeroArgFunction;
import app.geometry.PackedOffset;
import app.placement.DefaultPlacementRule;
import app.placement.PlacementRule;
import app.placement.ScaleMode;
import app.ui3.HttpClientConfig;

/**
 * Layer transformation whose derived values are each computed lazily from the anchor, bounds,
 * scale mode and rotation.
 */
public final class LayerTransform {

  /**
   * anchor and bounds each pack two 32-bit ints into one long: the first dimension sits in the
   * high half and the second in the low half, which is how the suppliers unpack them with >> 32
   * and & 0xffffffffL.
   */
  public final long anchor;
  public final long bounds;
  public final ScaleMode density;

  public final PlacementRule resolver;

  /**
   * A rotation value in increments of 90 degrees.
   */
  public final int rotation;
  public final HttpClientConfig originState;
  public final HttpClientConfig positionState;

  public final HttpClientConfig pivotState;
  public final HttpClientConfig scaleState;
  public final HttpClientConfig boundsState;
  public final HttpClientConfig clipRectState;
  public final HttpClientConfig skewState;

  public final HttpClientConfig translationState;
  public final HttpClientConfig matrixState;

  /**
   * Always true. It is passed to the placement rule when the position is computed.
   */
  public final boolean enabled;

  public LayerTransform(long anchor, long bounds, ScaleMode density, DefaultPlacementRule promise, int rotation) {
    super();
    this.anchor = anchor;
    this.bounds = bounds;
    this.density = density;
    this.resolver = promise;
    this.rotation = rotation;
    this.enabled = true;
    ZeroArgFunction zeroArgFunction = new StateValueSupplier(this, 0);
    this.originState = new HttpClientConfig(zeroArgFunction);
    zeroArgFunction = new StateValueSupplier(this, 1);
    this.scaleState = new HttpClientConfig(zeroArgFunction);
    zeroArgFunction = new StateValueSupplier(this, 2);
    this.skewState = new HttpClientConfig(zeroArgFunction);
    zeroArgFunction = new StateValueSupplier(this, 3);
    this.boundsState = new HttpClientConfig(zeroArgFunction);
    zeroArgFunction = new StateValueSupplier(this, 4);
    this.positionState = new HttpClientConfig(zeroArgFunction);
    zeroArgFunction = new StateValueSupplier(this, 5);
    this.translationState = new HttpClientConfig(zeroArgFunction);
    zeroArgFunction = new StateValueSupplier(this, 6);
    this.pivotState = new HttpClientConfig(zeroArgFunction);
    zeroArgFunction = new StateValueSupplier(this, 7);
    this.clipRectState = new HttpClientConfig(zeroArgFunction);
    // Selector 9 has no case of its own in StateValueSupplier and is served by its default branch,
    // which builds the matrix.
    zeroArgFunction = new StateValueSupplier(this, 9);
    this.matrixState = new HttpClientConfig(zeroArgFunction);
  }

  /**
   * Returns the resolved position offset.
   */
  public final long getPosition() {
    // Unwraps the position state. The translation and clip rectangle suppliers both call this, so
    // the position feeds both of them.
    return ((PackedOffset) positionState.getValue()).packedValue;
  }
}
