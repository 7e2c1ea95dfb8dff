/*
 * Plain holder of a catch type and start, end and handler positions.
 */
package bytecode;

public final class LabelInfo {
    public short catchType;
    public int endPc;
    public int handlerPc;
    public int startPc;
}
