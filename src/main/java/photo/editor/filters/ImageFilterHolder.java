package photo.editor.filters;

import photo.editor.control.ImageFilter;

/** Something that holds the filter it represents, as a filter category view does. */
public interface ImageFilterHolder {
    ImageFilter getRepresentation();
}
