/*
 * Orders Comparable values ascending by calling the first argument's compareTo on the second,
 * through one shared instance, natural. Its reversed() returns ReverseOrder.reverse, whose
 * reversed() returns natural again, so reversing twice yields the same object rather than a new
 * wrapper. The thenComparing variants forward to the Comparator default methods, so chaining works
 * as it does for any comparator.
 */
package app.order;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import w7.c_2;

public final class NaturalOrder implements Comparator {

    public static final NaturalOrder natural = new NaturalOrder();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both casts throw ClassCastException for input that is not Comparable, before c_2.X is
        // reached. For example, compare(3, 5) returns the negative result of 3.compareTo(5).
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        c_2.X(comparable, "a");
        c_2.X(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return ReverseOrder.reverse;
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }

    @Override
    public final Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }
}
