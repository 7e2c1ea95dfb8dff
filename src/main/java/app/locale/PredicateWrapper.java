package app.locale;

import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.Collection;
import java.util.Map;
import java.util.function.Predicate;

import app.measurement.writer.ValueMatcher;

import matching.MatchTarget;

import comparison.ComparisonMatcher;

/**
 * One class holds three predicates, chosen by kind. Kind 0 tests a map entry. Kind 1 matches a
 * string through ValueMatcher. Any other kind delegates to ComparisonMatcher, with second as the
 * reference target.
 */
public final class PredicateWrapper implements Predicate {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind is the middle argument; first and second keep their order around it.
     */
    public PredicateWrapper(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (kind) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);

        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);

        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (kind) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);

        }
    }

    @Override
    public final boolean test(Object object) {
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0:
                ValueMatcher valueMatcher;
                valueMatcher = (ValueMatcher) this.first;
                String s3 = (String) this.second;
                final Map.Entry matchesAnyValue = (Map.Entry)object;
                // The entry value must be a Collection of strings. It is true if any element
                // matches s3 through a kind-1 wrapper, and false for an empty collection.
                return Collection$_EL.stream((Collection) matchesAnyValue.getValue()).anyMatch(new PredicateWrapper(valueMatcher, 1, s3));
            case 1:
                // The tested object must be a String, or the cast throws ClassCastException.
                return ((ValueMatcher)first).matchesValue(((String)second), ((String) object));
            default:
                return ((ComparisonMatcher)first).matches((MatchTarget) second, (MatchTarget) object);
        }
    }
}
