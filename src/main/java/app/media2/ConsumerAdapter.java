/*
 * Adapts an ItemConverter to a Consumer. Type 0 passes each item to addEntry as a GuestSession,
 * and any other type passes it as a StreamEntry. andThen uses the standard chaining for all types.
 */
package app.media2;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import streams.StreamEntry;

public final class ConsumerAdapter implements Consumer<Object> {
    public final media.info.ItemConverter handler;
    public final int type;

    public ConsumerAdapter(media.info.ItemConverter itemConverter, int type) {
        this.type = type;
        this.handler = itemConverter;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.type) {
            case 1:
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // Any object of the wrong class throws ClassCastException before addEntry runs.
                this.handler.addEntry((GuestSession) obj);
                return;
            default:
                this.handler.addEntry((StreamEntry) obj);
                return;
        }
    }
}
