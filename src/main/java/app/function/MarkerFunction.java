package app.function;

import kotlin.Function;

/** Function type without a declared invoke method. */
public interface MarkerFunction extends Function {
}
