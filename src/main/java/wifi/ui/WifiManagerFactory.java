package wifi.ui;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the Gson that WifiConnectionManager.lazyInstance holds; it reads the glasses' connect-state
 * payloads.
 */
public final class WifiManagerFactory extends Lambda<Gson> implements Function0<Gson> {
    public static final WifiManagerFactory INSTANCE = new WifiManagerFactory();

    public WifiManagerFactory() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
