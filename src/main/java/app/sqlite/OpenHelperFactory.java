package app.sqlite;

import com.amap.api.col._3nl.h0_2;

public interface OpenHelperFactory {
    /**
     * Returns the open helper for the given configuration object.
     */
    SqliteOpenHelper create(h0_2 configuration);
}
