/*
 * Holds the AppConfig found in a CompositeAdapter's payload, cast at construction so a payload of
 * another type throws ClassCastException there.
 */
package app.misc;

import app.camera.CompositeAdapter;

public final class AppConfigHolder {
    public final AppConfig config;

    public AppConfigHolder(CompositeAdapter compositeAdapter) {
        this.config = (AppConfig) compositeAdapter.payload;
    }
}
