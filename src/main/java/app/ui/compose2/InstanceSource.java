package app.ui.compose2;

/** The studio's state before anything is extracted, as SharedInstance names its type. */
public interface InstanceSource extends StudioState {
}
