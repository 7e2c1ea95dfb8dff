/*
 * Holds two shared static instances, built with the values 13 and 14.
 */
package app.registry;

public abstract class Registry {

  public final static callbacks.IndexedCallback primary = new callbacks.IndexedCallback(13);
  public final static listeners.IndexedListener secondary = new listeners.IndexedListener(14);
}
