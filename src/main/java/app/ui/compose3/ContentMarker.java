/*
 * Empty interface with no members; implementers gain nothing from it.
 */
package app.ui.compose3;

public interface ContentMarker {
}
