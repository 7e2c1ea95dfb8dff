/*
 * Maps each ChronoUnit's ordinal to a small integer label, SECONDS through YEARS becoming 1
 * through 7. Every other unit keeps the array default 0, so a switch over this table sends it to
 * its default branch.
 */
package app.locale;

import java.time.temporal.ChronoUnit;

// Switch table from ChronoUnit ordinals to case labels.
public abstract class ChronoUnitOrdinals {
    /**
     * Sized from values() so that any unit's ordinal is a valid index.
     */
    public static final int[] $SwitchMap$j$$time$temporal$ChronoUnit = new int[ChronoUnit.values().length];

    static {
        // Catching NoSuchFieldError lets class initialization go on when a constant is absent at
        // runtime; that entry simply stays 0.
        try {
            $SwitchMap$j$$time$temporal$ChronoUnit[ChronoUnit.SECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$j$$time$temporal$ChronoUnit[ChronoUnit.MINUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$j$$time$temporal$ChronoUnit[ChronoUnit.HOURS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$j$$time$temporal$ChronoUnit[ChronoUnit.DAYS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$j$$time$temporal$ChronoUnit[ChronoUnit.WEEKS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$j$$time$temporal$ChronoUnit[ChronoUnit.MONTHS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$j$$time$temporal$ChronoUnit[ChronoUnit.YEARS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
