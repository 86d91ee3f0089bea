package app.fota.remote;

import java.util.LinkedHashMap;

/**
 * The form fields of a firmware request, posted by RomApi as its field map.
 */
public final class MetadataMap extends LinkedHashMap<String, String> {
    public MetadataMap(int initialCapacity) {
        super(initialCapacity);
    }
}
