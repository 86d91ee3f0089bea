package provider;

import java.util.HashMap;

/** Record commands by name; RecordMethodHelper fills it, RemoteRecordManager looks commands up. */
public final class MethodRegistry {
    public static final HashMap<String, ProviderMethod> methods = new HashMap<>();

    private MethodRegistry() {
    }
}
