/*
 * Wraps one piece of text as a Function whose apply step is chosen by kind, which is fixed in the
 * constructor. Kinds 0, 3 and 5 turn a P9.a_2 into an o9.b_2 that keeps its s, A and R fields and
 * builds only the first argument from text. Kind 2 builds an o9.b_2 from a g7.c_2, kind 1 and the
 * default also read a g7.c_2, and kind 4 ignores its input. andThen and compose behave the same
 * for every kind.
 */
package app.transform2;

import L9.y_2;

import com.google.android.gms.internal.measurement.M;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class TransformFunction implements Function {
    public final int kind;
    public final String text;

    public TransformFunction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.kind) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        String str = this.text;
        switch (kind) {
            case 0:
                P9.a_2 entry = (P9.a_2) obj;
                return new o9.b_2(M.r(str, entry.f), entry.s, entry.A, entry.R);
            case 1:
                return ((g7.c_2) obj).f(str).h("url", "");
            case 2:
                g7.c_2 node = (g7.c_2) obj;
                return new o9.b_2(M.r(str, node.h("path", null)), -1, node.d(-1, "width"), 4);
            case 3:
                P9.a_2 formatEntry = (P9.a_2) obj;
                List entries = H9.a_2.a;
                // text serves as the format pattern, so text "%s.jpg" with f equal to "a" yields
                // "a.jpg".
                return new o9.b_2(String.format(str, formatEntry.f), formatEntry.s, formatEntry.A, formatEntry.R);
            case 4:
                Pattern pattern = K9.h_2.a;
                return str;
            case 5:
                P9.a_2 prefixedEntry = (P9.a_2) obj;
                List list = y_2.k;
                return new o9.b_2(M.r(str, prefixedEntry.f), prefixedEntry.s, prefixedEntry.A, prefixedEntry.R);
            // Any kind outside 0 to 5 ends up here, and an obj of the wrong type for the chosen
            // kind fails with ClassCastException at its cast.
            default:
                return ((g7.c_2) obj).f(str);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
