/*
 * Supplies a value chosen by an integer mode. Mode 0 reads a title from the JSON object held as
 * the argument, and any other mode returns the argument itself as an Optional.
 */
package app.media4;

import com.grack.nanojson.JsonObject;
import java.util.Optional;

import java.util.function.Supplier;

public final class OptionalSupplier implements Supplier {
    public final int switching_field;
    public final Object argument;

    public OptionalSupplier(int i, Object obj) {
        this.switching_field = i;
        this.argument = obj;
    }

    @Override
    public final Object get() {
        int i = this.switching_field;
        Object obj = this.argument;
        switch (i) {
            case 0:
                // A missing or null title becomes an empty Optional because of the null default
                // passed to getString.
                return Optional.ofNullable(((JsonObject) obj).getObject("microformat").getObject("microformatDataRenderer").getString("title", null));
            default:
                return (Optional) obj;
        }
    }
}
