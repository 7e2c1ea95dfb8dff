/*
 * Orders Comparable values descending by calling the second argument's compareTo on the first,
 * through one shared instance, reverse. This class and NaturalOrder close on each other:
 * reversed() here returns NaturalOrder.natural, and that one's reversed() returns reverse. The
 * thenComparing variants forward to the Comparator default methods, so a chained tie-breaker
 * compares in its own order and is not flipped.
 */
package app.order;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import w7.c_2;

public final class ReverseOrder implements Comparator {

    public static final ReverseOrder reverse = new ReverseOrder();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        c_2.X(comparable, "a");
        c_2.X(comparable2, "b");
        // The operands are swapped relative to NaturalOrder: compare(3, 5) returns the positive
        // result of 5.compareTo(3), so 5 sorts before 3.
        return comparable2.compareTo(comparable);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return NaturalOrder.natural;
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
