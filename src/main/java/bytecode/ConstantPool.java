/*
 * Builds a class-file constant pool in a growing byte array. addUtf8, addClass and addNameAndType
 * each append encoded entries at writePos and take their index from count; addClass and
 * addNameAndType first add the Utf8 entries they refer to. Utf8 and class entries are cached by
 * string in utf8Indices and classIndices, so a repeated request returns the first index.
 * ensureCapacity runs before each write, because buf only grows there. encodedLengthLimit predicts
 * where a string would outgrow a Utf8 entry.
 */
package bytecode;

import org.mozilla.classfile.ClassFileWriter;
import org.mozilla.javascript.ObjToIntMap;
import org.mozilla.javascript.UintMap;

public final class ConstantPool {
    /**
     * Next pool index to hand out; each appended entry takes the current value and then increments
     * it.
     */
    public int count;
    /**
     * Encoded entries; only the first writePos bytes are meaningful, and ensureCapacity replaces
     * the array with a larger copy.
     */
    public byte[] buf;
    public ClassFileWriter classWriter;
    public int writePos;
    /**
     * Maps an index to the string last passed to addUtf8 or addClass for it; for a class this is
     * the caller's spelling, which may be dotted.
     */
    public UintMap poolStrings;
    /**
     * Maps an index to its entry tag: 1 for Utf8, 7 for class, 12 for name-and-type.
     */
    public UintMap poolTags;
    public UintMap valueIndex;
    public ObjToIntMap utf8Indices;
    public ObjToIntMap nameTypeIndices;
    /**
     * Maps both the slash form and the dotted form of a class name to the same class entry.
     */
    public ObjToIntMap classIndices;
    public ObjToIntMap sigIndices;

    // Returns the index in str at which the encoded form of str[start, end) would exceed 65535 bytes, or end if it fits.
    public static int encodedLengthLimit(int start, int end, String str) {
        int remaining = 65535;
        // No char costs more than three bytes here, so when every char at three bytes still fits,
        // end is returned without scanning; e.g. 21845 chars give exactly 65535.
        if ((end - start) * 3 <= 65535) {
            return end;
        }
        for (; start != end; start++) {
            char c = str.charAt(start);
            // Chars 1..127 cost one byte, char 0 and chars up to 2046 cost two, and the rest cost
            // three.
            if (c != 0 && c <= 127) {
                remaining--;
            } else if (c < 2047) {
                remaining -= 2;
            } else {
                remaining -= 3;
            }
            // The char that overflows is returned, so str[start, result) fits; e.g. 65536 ASCII
            // chars from 0 leave 0 remaining after index 65534, and index 65535 is returned.
            if (remaining < 0) {
                return start;
            }
        }
        return end;
    }

    /**
     * Returns the class entry index for a name in dotted or slash form, writing entries only when
     * neither form is cached. E.g. a first addClass("a.b.C") writes Utf8 "a/b/C" at index n and
     * the class entry at n+1, then maps both spellings to n+1; a later addClass("a/b/C") hits the
     * cache directly.
     */
    public final short addClass(String str) {
        String internalName;
        int found;
        ObjToIntMap indices = this.classIndices;
        int index = indices.get(str, -1);
        if (index == -1) {
            // When the separator that is replaced below appears past position 0, the slash form is
            // looked up too, and a hit also caches the caller's spelling.
            if (str.indexOf(46) > 0) {
                int classFileConstant = ClassFileWriter.C;
                internalName = str.replace('.', '/');
                found = indices.get(internalName, -1);
                if (found != -1) {
                    indices.put(str, found);
                }
            } else {
                internalName = str;
                found = index;
            }
            if (found == -1) {
                // The Utf8 name is added before space for the class entry is reserved, because
                // addUtf8 itself writes to buf and advances writePos and count.
                short nameIndex = addUtf8(internalName);
                ensureCapacity(3);
                // CONSTANT_Class entry: tag followed by the index of its name
                byte[] buffer = this.buf;
                int pos = this.writePos;
                this.writePos = pos + 1;
                buffer[pos] = 7;
                this.writePos = ClassFileWriter.J(nameIndex, buffer, this.writePos);
                index = this.count;
                this.count = index + 1;
                indices.put(internalName, index);
                if (!str.equals(internalName)) {
                    indices.put(str, index);
                }
            } else {
                index = found;
            }
        }
        // Runs on cache hits as well, so poolStrings holds the spelling of the latest request.
        this.poolStrings.put(index, str);
        this.poolTags.put(index, 7);
        return (short) index;
    }

    /**
     * Appends a name-and-type entry pointing at the Utf8 entries for name and descriptor. The Utf8
     * strings are cached, but no map is checked for the pair, so each call adds a new entry and
     * index.
     */
    public final short addNameAndType(String name, String descriptor) {
        short nameIndex = addUtf8(name);
        short descriptorIndex = addUtf8(descriptor);
        ensureCapacity(5);
        // CONSTANT_NameAndType entry: tag, name index, descriptor index
        byte[] buffer = this.buf;
        int pos = this.writePos;
        this.writePos = pos + 1;
        buffer[pos] = 12;
        this.writePos = ClassFileWriter.J(nameIndex, buffer, this.writePos);
        this.writePos = ClassFileWriter.J(descriptorIndex, this.buf, this.writePos);
        this.poolTags.put(this.count, 12);
        int index = this.count;
        this.count = index + 1;
        return (short) index;
    }

    /**
     * Returns the Utf8 entry index for str and encodes it on first use. Throws
     * IllegalArgumentException when str has more than 65535 chars or encodes to more than 65535
     * bytes.
     */
    public final short addUtf8(String str) {
        boolean tooBig;
        ObjToIntMap indices = this.utf8Indices;
        int index = indices.get(str, -1);
        if (index == -1) {
            int length = str.length();
            if (length <= 65535) {
                // Three bytes per char is the largest encoding, plus the tag and two length bytes,
                // so the loop below needs no further capacity checks.
                ensureCapacity((length * 3) + 3);
                // CONSTANT_Utf8 tag; the two length bytes are filled in after encoding
                this.buf[this.writePos] = 1;
                int pos = this.writePos + 3;
                char[] chars = this.classWriter.B;
                // The writer's char array is reused as scratch space; when it is too short it is
                // replaced by one of max(length, twice its size) chars.
                if (length > chars.length) {
                    int doubled = chars.length * 2;
                    this.classWriter.B = new char[length > doubled ? length : doubled];
                }
                char[] buffer = this.classWriter.B;
                tooBig = false;
                str.getChars(0, length, buffer, 0);
                // Worked bytes: 'A' (65) stays 65; char 0 and char 233 take the two-byte branch,
                // and 233 gives 195 and 169; char 8364 takes three bytes, 226, 130 and 172, using
                // shift 12 and mask 63 written as char literals.
                for (int i = 0; i != length; i++) {
                    char c = buffer[i];
                    if (c != 0 && c <= 127) {
                        this.buf[pos] = (byte) c;
                        pos++;
                    } else if (c > 2047) {
                        this.buf[pos] = (byte) ((c >> '\f') | 224);
                        this.buf[pos + 1] = (byte) (((c >> 6) & 63) | 128);
                        this.buf[pos + 2] = (byte) ((c & '?') | 128);
                        pos += 3;
                    } else {
                        this.buf[pos] = (byte) ((c >> 6) | 192);
                        this.buf[pos + 1] = (byte) ((c & '?') | 128);
                        pos += 2;
                    }
                }
                int encodedLength = pos - (this.writePos + 3);
                if (encodedLength <= 65535) {
                    this.buf[this.writePos + 1] = (byte) (encodedLength >>> 8);
                    this.buf[this.writePos + 2] = (byte) encodedLength;
                    this.writePos = pos;
                    index = this.count;
                    this.count = index + 1;
                    indices.put(str, index);
                } else {
                    // writePos and count stay unchanged, so the bytes just written are overwritten
                    // by the next entry and nothing is cached.
                    tooBig = true;
                }
            } else {
                tooBig = true;
            }
            if (tooBig) {
                throw new IllegalArgumentException("Too big string");
            }
        }
        this.poolStrings.put(index, str);
        this.poolTags.put(index, 1);
        return (short) index;
    }

    /**
     * Grows buf to the larger of the exact need and twice its current length; e.g. length 256,
     * writePos 250 and size 10 give 512. Only the first writePos bytes are copied.
     */
    public final void ensureCapacity(int size) {
        if (this.writePos + size > this.buf.length) {
            byte[] grown = new byte[this.writePos + size > this.buf.length * 2 ? this.writePos + size : this.buf.length * 2];
            System.arraycopy(this.buf, 0, grown, 0, this.writePos);
            this.buf = grown;
        }
    }
}
