/*
 * Disk cache contract: store an entry for a Key through a q6_2 writer, and look up the File for a
 * Key.
 */
package app.imagecache;

import com.bumptech.glide.load.Key;

import com.amap.api.col._3nl.q6_2;

import java.io.File;

public interface DiskCache {
    void writeToDisk(Key key, q6_2 diskCacheWriter);

    File getFile(Key key);
}
