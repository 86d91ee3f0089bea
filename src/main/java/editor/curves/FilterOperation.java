/*
 * Base for selectable filters. It adds a parameter counter, zeroed at construction and by
 * resetParams, plus index fields and a selectionId that starts at -1. toString appends the count,
 * and clone returns the superclass copy cast to this type.
 */
package editor.curves;

import photo.editor.control.ImageFilter;

public abstract class FilterOperation extends ImageFilter {
    public int paramCount;
    public int startIndex;
    public int selectionId;
    public int endIndex;

    public FilterOperation(String name) {
        super(name);
        this.paramCount = 0;
        this.selectionId = -1;
    }

    public void resetParams() {
        paramCount = 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString()).append(" [params:");
        sb.append(paramCount);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public ImageFilter clone() throws CloneNotSupportedException {
        return (FilterOperation) super.clone();
    }
}
