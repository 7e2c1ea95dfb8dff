/*
 * Plain mutable holder of three short values, with no behaviour.
 */
package bytecode;

public final class ShortTriple {
    public short firstIndex;
    public short secondIndex;
    public short thirdIndex;
}
