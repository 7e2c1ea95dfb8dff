/*
 * Holds two untyped values, set once at construction, as a plain pair.
 */
package app.media4;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
