/*
 * Holds the natural logarithm of 2, about 0.693, as a shared constant.
 */
package app.util;

public abstract class MathConstants {
    public static final double LN2 = Math.log(2.0d);

    static {
        Math.sqrt(Math.sqrt(Math.ulp(1.0d)));
    }
}
