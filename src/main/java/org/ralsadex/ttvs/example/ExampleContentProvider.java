/*
 * Placeholder content provider for the "weather" module. Each data operation returns early when
 * the inherited isModuleEnable check fails. Otherwise it only logs and returns the same empty
 * result.
 */
package org.ralsadex.ttvs.example;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import org.ralsadex.ttvs.BaseContentProvider;

public class ExampleContentProvider extends BaseContentProvider {

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Both paths report zero rows; the check decides only whether the call is logged.
        if (!isModuleEnable()) return 0;
        Log.d("example", "delete");
        return 0;
    }

    @Override
    public String getModuleName() {
        return "weather";
    }

    @Override
    public String getType(Uri uri) {
        if (!isModuleEnable()) return null;
        Log.d("example", "getType");
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!isModuleEnable()) return null;
        Log.d("example", "insert");
        return null;
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // A null cursor comes back either way, so callers must handle null.
        if (!isModuleEnable()) return null;
        Log.d("example", "query");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        if (!isModuleEnable()) return 0;
        Log.d("example", "update");
        return 0;
    }
}
