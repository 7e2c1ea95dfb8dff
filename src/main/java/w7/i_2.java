package w7;

/** kotlin.Pair under its R8 name (a and b are first and second). */
public final class i_2 {
    public final Object a;
    public final Object b;

    public i_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
