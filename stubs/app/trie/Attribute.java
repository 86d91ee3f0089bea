// Stand-in for Aalto XML's PName (com.fasterxml.aalto.in.PName, an element or attribute name) under an
// invented name: the prefixed (qualified) name, the prefix (null when there is none) and the local name.
package app.trie;

public abstract class Attribute {
    public final String qualifiedName;
    public final String prefix;
    public final String localName;

    public Attribute(String qualifiedName, String prefix, String localName) {
        this.qualifiedName = qualifiedName;
        this.prefix = prefix;
        this.localName = localName;
    }

    /** Same name: the same prefix and local name (PName.boundEquals without a namespace binding). */
    public final boolean hasSameName(Attribute other) {
        if (other == this) {
            return true;
        }
        if (other == null || !this.localName.equals(other.localName)) {
            return false;
        }
        return this.prefix == null ? other.prefix == null : this.prefix.equals(other.prefix);
    }

    /**
     * Whether this is the name (qualifier, localName): the local names match and the qualifier is
     * this name's prefix, an empty or null qualifier standing for no prefix. Without namespace
     * bindings the prefix takes the place of the bound namespace URI of PName.boundEquals.
     */
    public final boolean hasName(String qualifier, String localName) {
        if (!this.localName.equals(localName)) {
            return false;
        }
        if (qualifier == null || qualifier.isEmpty()) {
            return this.prefix == null || this.prefix.isEmpty();
        }
        return qualifier.equals(this.prefix);
    }

    @Override
    public String toString() {
        return this.qualifiedName;
    }
}
