package core;

/** The unit value under the name ScreenLambda uses (its lambdas return it; nothing reads it). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
