/*
 * Three connection states, each tagged with a fixed int from 1 to 3 and gathered into a shared
 * entries list.
 */
package app.device.ui;

import kotlin.enums.EnumEntries;
import enumsupport.EnumEntriesFactory;

public enum ConnectionType {
    CONNECTED(1),
    SHARED(2),
    DISCONNECTED(3);

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
    private final int value;

    ConnectionType(int value) {
        this.value = value;
    }
}
