package w7;

/** R8 name of kotlin.Unit, as the renamed code holds it: a = the instance. */
public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
