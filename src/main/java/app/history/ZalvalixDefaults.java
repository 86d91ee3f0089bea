package app.history;

public final class ZalvalixDefaults {
    // Title a history document has until its display name is resolved.
    public static final String zalvalixDefaultContentTitle = "";

    private ZalvalixDefaults() {
    }
}
