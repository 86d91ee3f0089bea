/*
 * Unpacks five fields of an A.k0_2 into typed final fields, casting each one, so a field of the
 * wrong type makes the constructor throw ClassCastException.
 */
package app.misc;

public final class ConfigHolder {
    public final SettingsStore settings;
    public final SessionState session;
    public final FlowWrapper primaryKey;
    public final FlowWrapper secondaryKey;
    public final CacheStore cache;

    /**
     * Values are copied once; reassigning the source's fields later does not change this holder.
     */
    public ConfigHolder(A.k0_2 source) {
        this.settings = (SettingsStore) source.b;
        this.session = (SessionState) source.c;
        this.primaryKey = (FlowWrapper) source.d;
        this.secondaryKey = (FlowWrapper) source.e;
        this.cache = (CacheStore) source.f;
    }
}
