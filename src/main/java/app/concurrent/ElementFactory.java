package app.concurrent;

import app.function.OneArgFunction;

/**
 * The safe cast an AbstractContextKey keeps: takes an element, returns it as the key's element type
 * or null.
 */
public interface ElementFactory extends OneArgFunction {
}
