// Stand-in for androidx.room.EntityInsertionAdapter under its minified name (R8): is the real adapter; the
// subclass binds through the minified statement f_2.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.f_2;

public abstract class l_2 extends EntityInsertionAdapter<Object> {
    public l_2(RoomDatabase database, int kind) {
        super(database);
    }

    public abstract void bind(f_2 statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new f_2(statement), entity);
    }
}
