package K7;

/** R8 name of kotlin.jvm.internal.Lambda, the base of the app's merged lambda classes. */
public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    protected i_2(int arity) {
        super(arity);
    }
}
