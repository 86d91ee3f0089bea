/*
 * An edit step that applies one registered filter engine, chosen by typeIndex, at a given level to
 * a bitmap.
 */
package app.filter;

import android.graphics.Bitmap;

import photo.editor.control.BaseRepresentation;

public final class FilterRepresentation extends BaseRepresentation {
    public int level;
    public int typeIndex;

    public FilterRepresentation(String str) {
        super(str);
    }

    @Override
    public final BaseRepresentation clone() throws CloneNotSupportedException {
        int typeIndex = this.typeIndex;
        int level = this.level;
        // Both fields are read before cloning and written onto the copy, so the copy carries the
        // same engine and level.
        FilterRepresentation filterRepresentation = (FilterRepresentation) super.clone();
        filterRepresentation.typeIndex = typeIndex;
        filterRepresentation.level = level;
        return filterRepresentation;
    }

    @Override
    public final Bitmap apply(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // typeIndex must be 0 or 1 to index the registry. A null bitmap returns null before any
        // engine runs.
        return FilterRegistry.INSTANCE.filters[this.typeIndex].applyFilter(this.level, bitmap);
    }

}
