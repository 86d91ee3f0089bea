package app.connectivity4;

import java.util.HashMap;

/**
 * The map module's data-binding layout tags, looked up by DataBinderMapperImpl.getLayoutId. The
 * module binds no layout, so the table is empty.
 */
public final class LayoutIds {
    public static final HashMap<String, Integer> viewTagKeys = new HashMap<>(0);

    private LayoutIds() {
    }
}
