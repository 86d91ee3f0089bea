package migration;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;

/**
 * The file history database's migrations, one class for the steps 1-2, 2-3, 3-4 and 4-5 (id 0 to 3).
 * Each step adds the file_history columns of schema 5 that the table still lacks, with the
 * defaults FileHistory gives them, so any older table reaches the shape the schema check expects.
 */
public final class TextLines extends Migration {
    private static final String[][] COLUMNS = {
        {"uri", "TEXT NOT NULL DEFAULT ''"},
        {"filePath", "TEXT NOT NULL DEFAULT ''"},
        {"fileType", "TEXT NOT NULL DEFAULT 'txt'"},
        {"contentTitle", "TEXT NOT NULL DEFAULT ''"},
        {"contentLength", "INTEGER NOT NULL DEFAULT 0"},
        {"previewContent", "TEXT NOT NULL DEFAULT ''"},
        {"byteSize", "INTEGER NOT NULL DEFAULT 0"},
        {"isSelected", "INTEGER NOT NULL DEFAULT 0"},
        {"timeTitle", "TEXT NOT NULL DEFAULT ''"},
        {"dataType", "INTEGER NOT NULL DEFAULT 1"},
        {"isFileTransfer", "INTEGER NOT NULL DEFAULT 0"},
        {"lastModified", "INTEGER NOT NULL DEFAULT 0"},
    };

    public final int id;

    public TextLines(int startVersion, int endVersion, int id) {
        super(startVersion, endVersion);
        this.id = id;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        HashSet<String> present = new HashSet<>();
        Cursor cursor = db.query("PRAGMA table_info(`file_history`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                present.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        if (present.isEmpty()) {
            db.execSQL(delegate.BindingConstants.CREATE_FILE_HISTORY);
            return;
        }
        for (String[] column : COLUMNS) {
            if (!present.contains(column[0])) {
                db.execSQL("ALTER TABLE `file_history` ADD COLUMN `" + column[0] + "` " + column[1]);
            }
        }
    }
}
