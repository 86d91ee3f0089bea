/*
 * Attribute subclass carrying a hash fixed at construction, which hashCode returns, plus four
 * abstract key and range matchers that subclasses implement.
 */
package app.trie;

public abstract class KeyedAttribute extends Attribute {
    public final int hash;

    public KeyedAttribute(String first, String second, String third, int hash) {
        super(first, second, third);
        this.hash = hash;
    }

    public abstract boolean matchesKey(int first, int second);

    public abstract boolean matchesKeyIn(int first, int[] values);

    public abstract boolean matchesRange(int first, int second, int third);

    public abstract boolean matchesRangeIn(int first, int second, int[] values);

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
