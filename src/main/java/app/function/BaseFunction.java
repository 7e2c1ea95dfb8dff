package app.function;

import app.ui3.Function;

/** Function type without a declared invoke method. */
public interface BaseFunction extends Function {
}
