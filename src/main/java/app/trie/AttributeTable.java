/*
 * Collects a list of attributes whose text is packed into one shared char buffer, then indexes
 * them for lookup by name and duplicate detection. Callers add attributes with addAttribute,
 * writing each one's characters into the returned buffer, then call buildTable to close the list;
 * findIndex and getString read the result. frozen separates the two phases: buildTable sets it and
 * the next addAttribute clears it, starting a new list over the same arrays. Fewer than three
 * attributes are searched linearly, more through hashed primary slots followed by a spill area.
 */
package app.trie;

import java.text.MessageFormat;

import K.h_2;

public final class AttributeTable {
    public int size;
    public Attribute[] attributes;
    public char[] chars;
    public String error;
    public boolean frozen;
    /**
     * offsets[i] is where attribute i's text ends in chars; it starts at offsets[i-1], or at 0 for
     * the first.
     */
    public int[] offsets;
    public String text;
    /**
     * Primary slots hold index + 1 so that 0 marks an empty slot; from tableSize up to tableEnd,
     * (hashCode, index) pairs hold colliding attributes with plain indices.
     */
    public int[] table;
    public int tableEnd;
    /**
     * Number of primary slots, a power of two, or 0 when a short list leaves findIndex to scan
     * linearly.
     */
    public int tableSize;

    /**
     * Stores both qualified names and indices in error, which buildTable turns into a -1 result.
     */
    public final void reportDuplicate(int aIdx, int bIdx) {
        Attribute aAttr = attributes[aIdx];
        Attribute bAttr = attributes[bIdx];
        this.error = MessageFormat.format("Duplicate attributes \"{0}\" (index {1}), \"{2}\" (index {3})", aAttr.qualifiedName, aIdx, bAttr.qualifiedName, bIdx);
    }

    // Builds the hash lookup; colliding entries go as (hash, index) pairs into a spill area after the primary slots.
    public final int buildTable(int charsEnd) {
        // A second call before more attributes are added returns 0 and leaves the table as it is.
        if (frozen) {
            return 0;
        }
        frozen = true;
        int size = this.size;
        // The last attribute's end comes from the caller here, because addAttribute records an end
        // only when the next attribute arrives.
        this.offsets[size - 1] = charsEnd;
        if (size < 3) {
            this.tableSize = 0;
            if (size == 2 && attributes[0].hasSameName(attributes[1])) {
                reportDuplicate(0, 1);
                return -1;
            }
            return size;
        }
        Attribute[] attributes = this.attributes;
        int[] table = this.table;
        // Primary slots number at least 1.25 times the attribute count, a power of two from 8 up:
        // 10 attributes give minSize 12 and hashSize 16.
        int minSize = (size >> 2) + size;
        int hashSize = 8;
        while (hashSize < minSize) {
            hashSize += hashSize;
        }
        this.tableSize = hashSize;
        // Allocates hashSize plus hashSize / 16 ints, 17 for 16 slots, as the first spill room.
        int totalSize = (hashSize >> 4) + hashSize;
        if (table == null || table.length < totalSize) {
            table = new int[totalSize];
        } else {
            // A reused table only needs its primary slots cleared, since spill entries are read
            // only up to the new spillEnd.
            table[7] = 0;
            table[6] = 0;
            table[5] = 0;
            table[4] = 0;
            table[3] = 0;
            table[2] = 0;
            table[1] = 0;
            table[0] = 0;
            for (int slot = 8; slot < hashSize; slot++) {
                table[slot] = 0;
            }
        }
        int mask = hashSize - 1;
        int spillEnd = hashSize;
        // An attribute takes its primary slot when free; otherwise it is compared with the slot's
        // occupant and with earlier spilled entries of equal hash, then appended to the spill
        // area.
        for (int index = 0; index < size; index++) {
            Attribute attr = attributes[index];
            int hashCode = attr.localName.hashCode();
            int slot = hashCode & mask;
            int entry = table[slot];
            if (entry == 0) {
                table[slot] = index + 1;
            } else {
                int existing = entry - 1;
                // Only the first duplicate found is reported; later ones leave error unchanged.
                if (attributes[existing].hasSameName(attr) && this.error == null) {
                    reportDuplicate(existing, index);
                }
                // The pair fills table[spillEnd] and table[spillEnd + 1], so capacity is checked
                // against the second position.
                int spillIndex = spillEnd + 1;
                if (spillIndex >= table.length) {
                    table = h_2.g(8, table);
                }
                for (int spill = hashSize; spill < spillEnd; spill += 2) {
                    if (table[spill] == hashCode) {
                        int spilled = table[spill + 1];
                        if (attributes[spilled].hasSameName(attr)) {
                            if (this.error == null) {
                                reportDuplicate(spilled, index);
                            }
                            break;
                        }
                    }
                }
                table[spillEnd] = hashCode;
                spillEnd += 2;
                table[spillIndex] = index;
            }
        }
        this.tableEnd = spillEnd;
        this.table = table;
        return this.error != null ? -1 : size;
    }

    public final char[] addAttribute(Attribute attribute, int charsEnd) {
        int index;
        if (frozen) {
            frozen = false;
            text = null;
            size = 0;
            index = 0;
            if (chars == null) {
                attributes = new Attribute[12];
                chars = new char[120];
                offsets = new int[12];
            }
        } else {
            index = size;
            if (chars == null) {
                attributes = new Attribute[12];
                chars = new char[120];
                offsets = new int[12];
            }
            int[] oldOffsets = offsets;
            if (index >= oldOffsets.length) {
                Attribute[] oldAttributes = this.attributes;
                int length = oldOffsets.length;
                int newLength = length * 2;
                this.offsets = new int[newLength];
                this.attributes = new Attribute[newLength];
                for (int k = 0; k < length; k++) {
                    this.offsets[k] = oldOffsets[k];
                    this.attributes[k] = oldAttributes[k];
                }
            }
            if (index > 0) {
                offsets[index - 1] = charsEnd;
            }
        }
        attributes[index] = attribute;
        size++;
        return chars;
    }

    /**
     * Matches with hasName on qualifier and local name, while the hash, as in buildTable, comes
     * from localName alone.
     */
    public final int findIndex(String qualifier, String localName) {
        int tableSize = this.tableSize;
        if (tableSize < 1) {
            int size = this.size;
            for (int index = 0; index < size; index++) {
                if (this.attributes[index].hasName(qualifier, localName)) {
                    return index;
                }
            }
            return -1;
        }
        int hashCode = localName.hashCode();
        int collide_idx = this.table[(tableSize - 1) & hashCode];
        // An empty primary slot means no attribute hashed there, because entries spill only when
        // their slot is taken, so -1 follows at once.
        if (collide_idx > 0) {
            int first = collide_idx - 1;
            if (this.attributes[first].hasName(qualifier, localName)) {
                return first;
            }
            for (int spill = this.tableSize; spill < this.tableEnd; spill += 2) {
                int[] table = this.table;
                if (table[spill] == hashCode) {
                    int spilled = table[spill + 1];
                    if (this.attributes[spilled].hasName(qualifier, localName)) {
                        return spilled;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * The text up to the last end offset is built once and kept until addAttribute starts a new
     * list; with offsets {3, 7} and text abcdefg, getString(1) returns defg.
     */
    public final String getString(int i) {
        int size = this.size;
        if (this.text == null) {
            int[] offsets = this.offsets;
            int collide_idx = offsets[size - 1];
            this.text = collide_idx == 0 ? "" : new String(this.chars, 0, collide_idx);
        }
        if (i == 0) {
            if (size == 1) {
                return this.text;
            }
            int[] firstOffsets = this.offsets;
            int collide_idx2 = firstOffsets[0];
            return collide_idx2 != 0 ? this.text.substring(0, collide_idx2) : "";
        }
        int[] rangeOffsets = this.offsets;
        int collide_idx3 = rangeOffsets[i - 1];
        int collide_idx4 = rangeOffsets[i];
        return collide_idx3 != collide_idx4 ? this.text.substring(collide_idx3, collide_idx4) : "";
    }

    /**
     * Replaces chars with the array h_2.f returns for the current array and its length, and
     * returns that array.
     */
    public final char[] trimChars() {
        char[] current = this.chars;
        char[] resized = h_2.f(current, current.length);
        this.chars = resized;
        return resized;
    }
}
