/*
 * Finds a component of a requested type in a holder by recursion. A ComponentMarker is cast to the
 * type, a Hilt GeneratedComponentManager is replaced by its generatedComponent() and tried again,
 * and any other holder throws IllegalStateException.
 */
package app.misc;

import java.util.List;

import app.component.ComponentManager;
import app.component.ComponentMarker;

public abstract class ComponentResolver {
    public abstract List queryList(String collectionName, List orderByList);

    public static Object resolveComponent(Class componentClass, Object holder) {
        if (holder instanceof ComponentMarker) {
            // Class.cast throws ClassCastException when the marker is not an instance of
            // componentClass.
            return componentClass.cast(holder);
        }
        if (holder instanceof dagger.hilt.internal.GeneratedComponentManager) {
            return resolveComponent(componentClass, ((dagger.hilt.internal.GeneratedComponentManager) holder).generatedComponent());
        }
        // A null holder passes neither check and throws NullPointerException here when its class
        // is read.
        throw new IllegalStateException("Given component holder " + ((Object) holder.getClass()) + " does not implement " + String.valueOf(ComponentMarker.class) + " or " + String.valueOf(ComponentManager.class));
    }
}
