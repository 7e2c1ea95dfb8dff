package model;

/** The listener type AnimationState.addListener takes; the built states ignore it. */
public interface ModelListener {
}
