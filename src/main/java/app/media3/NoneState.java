/*
 * Empty extraction state with a shared NONE instance; every NoneState equals every other one and
 * all share one constant hash.
 */
package app.media3;

public final class NoneState implements ExtractionState {
        public static final NoneState NONE = new NoneState();

        @Override
        public boolean equals(Object obj) {
            return obj instanceof NoneState;
        }

        @Override
        public int hashCode() {
            return 806029464;
        }

        @Override
        public String toString() {
            return "None";
        }
    }
