// Stand-in for the class registration that mp4parser's woven aspects make on class load (R8 under an
// invented name): keeps the registered classes.
package app.registry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Registry {
    public static final Set<Class<?>> CLASSES = new CopyOnWriteArraySet<>();

    private Registry() {
    }

    public static void register(Class<?> cls) {
        CLASSES.add(cls);
    }
}
