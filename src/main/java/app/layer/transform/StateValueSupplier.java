/*
 * Produces one derived value for its owning LayerTransform each time invoke() runs, choosing the
 * computation by the selector fixed at construction. Several branches read other derived states
 * through the owner, forming a chain. Origin size feeds scale and skewed size, and scale feeds the
 * bounds offset and matrix. Skewed size feeds position and the clip rectangle, and position plus
 * the bounds offset give translation. Each result is wrapped in the packed type that readers cast
 * it back to.
 */
package app.layer.transform;

import app.bounds.ClipShapes;
import app.function.ZeroArgFunction;
import app.geometry.FloatRect;
import app.geometry.FloatSize;
import app.geometry.LayerMatrix;
import app.geometry.OffsetDefaults;
import app.geometry.PackedOffset;
import app.geometry.PackedPivot;
import app.geometry.PackedScale;
import app.geometry.PackedSize;
import app.geometry.Pivots;
import app.geometry.ScaleOps;
import app.packing.Packing;
import app.placement.DefaultPlacementRule;
import app.rounding.Rounding;
import app.ui3.HttpClientConfig;

/**
 * Computes one derived value of a {@link LayerTransform}, chosen by the selector.
 */
public final class StateValueSupplier implements ZeroArgFunction {

  public final int selector;
  public final LayerTransform owner;

  public StateValueSupplier(LayerTransform owner, int selector) {
    super();
    this.selector = selector;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    switch (selector) {
      case 0:
        {
          LayerTransform transform = owner;
          long value = Packing.rotateSize(transform.bounds, transform.rotation);
          return new PackedSize(value);
        }
      case 1:
        {
          LayerTransform transform = owner;
          long bottomRight = ((PackedSize) transform.originState.getValue()).packedValue;
          long originSize = Packing.toFloatSize(bottomRight);
          long anchorSize = Packing.toFloatSize(transform.anchor);
          // The scale mode compares the rotated bounds against the anchor, both as float sizes, to
          // give a packed scale factor.
          long scaleFactor = transform.density.computeScale(originSize, anchorSize);
          return new PackedScale(scaleFactor);
        }
      case 2:
        {
          LayerTransform transform = owner;
          long topLeft =
              Packing.toFloatSize(((PackedSize) transform.originState.getValue()).packedValue);
          long toTopleft = ((PackedScale) transform.scaleState.getValue()).packedValue;
          // The skewed size is the rotated bounds multiplied by the scale.
          long diff = ScaleOps.times(topLeft, toTopleft);
          return new FloatSize(diff);
        }
      case 3:
        {
          LayerTransform transform = owner;
          long anchor = transform.anchor;
          FloatRect insets;
          // An empty anchor or empty bounds short-circuits to FloatRect.ZERO, so the rotation
          // check below runs only when both are non-empty.
          if (!Packing.isEmpty(anchor)) {
            long bounds = transform.bounds;
            if (!Packing.isEmpty(bounds)) {
              int rotation = transform.rotation;
              // Rotation is treated as degrees here. Values such as 0, 90, 180, 270 and their
              // negatives pass, while 45 throws IllegalArgumentException.
              if (rotation % 90 != 0) {
                String msg = "rotation must be multiple of 90".toString();
                throw new IllegalArgumentException(msg);
              }
              // Multiples of 180 keep the orientation. A rotation of 90 or 270 takes the
              // quarter-turn branch, since 270 % 180 is 90.
              if (rotation % 180 == 0) {
                int marker = PackedSize.MARKER;
                insets = new FloatRect(0f, 0f, (int) (anchor >> 32), (int) (anchor & 0xffffffffL));
              } else {
                // quarter turn: width and height swap around the center
                long size = Packing.toFloatSize(bounds);
                long center =
                    Packing.packOffset(FloatSize.getWidth(size) / 2.0f, FloatSize.getHeight(size) / 2.0f);
                // Worked example: bounds of width 100 and height 40 give center (50, 20), so left
                // = 30 and top = -30. The rect is then (30, -30, 70, 70), a 40 by 100 box sharing
                // the original center.
                float left = PackedOffset.getX(center) - PackedOffset.getY(center);
                float top = PackedOffset.getY(center) - PackedOffset.getX(center);
                int marker = PackedSize.MARKER;
                insets =
                    new FloatRect(
                        left, top, (int) (bounds & 0xffffffffL) + left, (int) (bounds >> 32) + top);
              }
            } else {
              insets = FloatRect.ZERO;
            }
          } else {
            insets = FloatRect.ZERO;
          }
          long origin = OffsetDefaults.ZERO;
          long topLeft = Packing.packOffset(insets.left, insets.top);
          // The offset moves the rect's top-left onto OffsetDefaults.ZERO and is then multiplied
          // by the scale state, so it is expressed in scaled units.
          long offset =
              Packing.scaleOffset(
                  Packing.packOffset(
                      (int) (origin >> 32) - PackedOffset.getX(topLeft),
                      (int) (0xffffffffL & origin) - PackedOffset.getY(topLeft)),
                  ((PackedScale) transform.scaleState.getValue()).packedValue);
          return new PackedOffset(offset);
        }
      case 4:
        {
          LayerTransform transform = owner;
          long skew = ((FloatSize) transform.skewState.getValue()).packedValue;
          // An unspecified skewed size is placed as PackedSize.ZERO. Otherwise each dimension is
          // rounded to an int before the placement rule sees it.
          long distanceFromOrigin =
              skew != FloatSize.UNSPECIFIED
                      ? Packing.packSize(
                          Rounding.roundToInt(FloatSize.getWidth(skew)),
                          Rounding.roundToInt(FloatSize.getHeight(skew)))
                      : PackedSize.ZERO;
          long anchor = transform.anchor;
          long resolved =
              ((DefaultPlacementRule) transform.resolver).place(distanceFromOrigin, anchor, transform.enabled);
          int marker = OffsetDefaults.MARKER;
          // The placement rule's packed int result is re-packed as a float offset built from its
          // high and low halves.
          long offset = Packing.packOffset((int) (resolved >> 32), (int) (resolved & 0xffffffffL));
          return new PackedOffset(offset);
        }
      case 5:
        {
          LayerTransform transform = owner;
          long topLeft = ((PackedOffset) transform.boundsState.getValue()).packedValue;
          // Both inputs are derived states, so this one call pulls in the origin, scale, skew,
          // bounds offset and position chain.
          long translation = PackedOffset.plus(topLeft, transform.getPosition());
          return new PackedOffset(translation);
        }
      case 6:
        {
          LayerTransform transform = owner;
          long size = Packing.toFloatSize(transform.bounds);
          long halfWidth =
              Packing.packOffset(FloatSize.getWidth(size) / 2.0f, FloatSize.getHeight(size) / 2.0f);
          float relativeX = PackedOffset.getX(halfWidth);
          int marker = PackedSize.MARKER;
          long anchor = transform.anchor;
          float relWidth = (int) (anchor >> 32);
          float relHeight = (int) (anchor & 0xffffffffL);
          // The pivot is the bounds center as a fraction of the anchor on each axis. For example,
          // bounds of 100 by 40 and an anchor of 200 by 80 give (0.25, 0.25). A zero anchor
          // dimension gives an infinite or NaN fraction, since float division does not throw.
          long pivot = Pivots.of(relativeX / relWidth, PackedOffset.getY(halfWidth) / relHeight);
          return new PackedPivot(pivot);
        }
      case 7:
        {
          LayerTransform transform = owner;
          float left = PackedOffset.getX(transform.getPosition());
          float top = PackedOffset.getY(transform.getPosition());
          float right = PackedOffset.getX(transform.getPosition());
          HttpClientConfig state = transform.skewState;
          // The clip rectangle starts at the placed position and extends by the skewed size, so
          // its width and height equal that size.
          right += FloatSize.getWidth(((FloatSize) state.getValue()).packedValue);
          float bottom = PackedOffset.getY(transform.getPosition());
          bottom += FloatSize.getHeight(((FloatSize) state.getValue()).packedValue);
          return new FloatRect(left, top, right, bottom);
        }
      case 8:
        {
          LayerTransform transform = owner;
          FloatRect rect = (FloatRect) transform.clipRectState.getValue();
          long anchorSize = Packing.toFloatSize(transform.anchor);
          return ClipShapes.fromRect(anchorSize, rect);
        }
      default:
        {
          LayerTransform transform = owner;
          long scale = ((PackedScale) transform.scaleState.getValue()).packedValue;
          int marker = PackedPivot.MARKER;
          long defaultPivot = Pivots.defaultPivot();
          long translation = ((PackedOffset) transform.translationState.getValue()).packedValue;
          float rotation = transform.rotation;
          long pivot = ((PackedPivot) transform.pivotState.getValue()).packedValue;
          return new LayerMatrix(scale, translation, rotation, defaultPivot, pivot);
        }
    }
  }
}
