// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its minified name (R8), as l_2 hands it to bind:
// wraps the real statement (H = bindNull, B = bindString, j = bindLong, x = bindDouble with value first).
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void H(int index) {
        statement.bindNull(index);
    }

    public void B(int index, String value) {
        statement.bindString(index, value);
    }

    public void j(int index, long value) {
        statement.bindLong(index, value);
    }

    public void x(double value, int index) {
        statement.bindDouble(index, value);
    }
}
