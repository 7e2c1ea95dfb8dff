/*
 * A single Predicate type whose test behaviour is chosen by kind, with first and second holding
 * that behaviour's operands. Kind 0 tests a map entry by creating kind 1 wrappers for the elements
 * of its value collection. Kind 1 runs a ValueMatcher on strings, and any other kind runs a jsoup
 * Evaluator against a root Element. The and, negate and or overrides ignore kind and use
 * Predicate's defaults.
 */
package app.locale;

import java.util.Collection;
import java.util.Map;
import java.util.function.Predicate;

import app.measurement.writer.ValueMatcher;

import org.jsoup.nodes.Element;

import org.jsoup.select.Evaluator;

public final class PredicateWrapper implements Predicate {
    public final int kind;
    public final Object first;
    public final Object second;

    public PredicateWrapper(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Every branch is the same, so composition works alike for all kinds.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);

        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();

        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);

        }
    }

    @Override
    public final boolean test(Object object) {
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // first must be a ValueMatcher, second a String, and the tested object a Map.Entry
            // whose value is a Collection.
            case 0:
                ValueMatcher valueMatcher;
                valueMatcher = (ValueMatcher) this.first;
                String s3 = (String) this.second;
                final Map.Entry matchesAnyValue = (Map.Entry)object;
                // True if any element of the entry's collection matches; an empty collection gives
                // false. The entry's key is not examined.
                return ((Collection) matchesAnyValue.getValue()).stream().anyMatch(new PredicateWrapper(valueMatcher, 1, s3));
            case 1:
                // Calls matchesValue with second as its first argument and the tested String as
                // its second.
                return ((ValueMatcher)first).matchesValue(((String)second), ((String) object));
            default:
                // Every kind other than 0 and 1 falls here: first must be an Evaluator and second
                // the root Element passed to matches.
                return ((Evaluator)first).matches((Element) second, (Element) object);
        }
    }
}
