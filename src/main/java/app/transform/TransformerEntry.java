/*
 * Immutable record tying a transformer to the input and output classes it converts between.
 */
package app.transform;

public final class TransformerEntry {
    public final Class inputClass;
    public final Class outputClass;
    public final PairTransform transformer;

    public TransformerEntry(Class inputClass, Class outputClass, PairTransform transformer) {
        this.inputClass = inputClass;
        this.outputClass = outputClass;
        this.transformer = transformer;
    }
}
