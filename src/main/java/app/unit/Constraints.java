package app.unit;

/** Layout constraints as their packed long (the unit library's value class Constraints, boxed). */
public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
