package app.services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app-wide service registry: services are registered under their class and looked up by it.
 */
public final class ServiceLocator {
    public static final ServiceLocator registry = new ServiceLocator();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public void register(Class<?> type, Object service) {
        services.put(type, service);
    }

    /** The service registered for the type, or null when none is. */
    public Object getService(Class<?> type) {
        return services.get(type);
    }
}
