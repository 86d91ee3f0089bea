/*
 * The network kinds a NetworkChanged event can carry; entries caches the constants.
 */
package app.connectivity2;

import kotlin.enums.EnumEntries;

import support.FlowSink;

public enum NetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    UNKNOWN;

    private static final EnumEntries entries = FlowSink.entriesOf(values());
}
