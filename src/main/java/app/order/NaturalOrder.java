package app.order;

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import app.ui3.c_2;

/**
 * Stateless ascending comparator that uses each element's own compareTo. Use the shared natural
 * instance rather than creating new ones.
 */
public final class NaturalOrder implements Comparator, j$.util.Comparator {

    public static final NaturalOrder natural = new NaturalOrder();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to Comparable, so an element that is not Comparable throws
        // ClassCastException before any other step runs.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        c_2.X(comparable, "a");
        c_2.X(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        // Returns the ReverseOrder singleton, whose reversed() returns natural, so reversing twice
        // gives back this same instance.
        return ReverseOrder.reverse;
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        // The result orders by this comparator first and consults the given comparator only when
        // this one returns 0.
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }

    @Override
    public final Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }
}
