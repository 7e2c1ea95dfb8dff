/*
 * Plain mutable record of a member's flags, name, descriptor, code and sizes.
 */
package bytecode;

public final class MemberInfo {
    public short accessFlags;
    public byte[] code;
    public String descriptor;
    public short localCount;
    public String name;
    public short stackSize;
}
