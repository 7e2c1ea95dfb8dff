/*
 * Map key of owner, name and descriptor strings. Two keys are equal when all three strings are
 * equal, and the hash, the XOR of the three string hashes, is cached on first use.
 */
package bytecode;

public final class TripleKey {
    public final String desc;
    /**
     * -1 marks the hash as not yet computed; a real XOR result of -1 is simply recomputed on each
     * call. All three strings must be non-null, because equals and hashCode dereference them.
     */
    public int hash = -1;
    public final String name;
    public final String owner;

    public TripleKey(String owner, String name, String desc) {
        this.owner = owner;
        this.name = name;
        this.desc = desc;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof TripleKey) {
            TripleKey other = (TripleKey) obj;
            String thisOwner = this.owner;
            String otherOwner = other.owner;
            return thisOwner.equals(otherOwner) && this.name.equals(other.name) && this.desc.equals(other.desc);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        if (this.hash == -1) {
            this.hash = this.owner.hashCode() ^ this.name.hashCode() ^ this.desc.hashCode();
        }
        return this.hash;
    }
}
