package app.misc;

/**
 * The city of the last location fix that had one. AMap tip searches are limited to it.
 */
public final class CityStore {
    public static String city = "";

    private CityStore() {
    }
}
