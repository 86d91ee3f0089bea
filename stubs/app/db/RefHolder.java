// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder under an invented name: the one
// wrapped database an open helper hands out.
package app.db;

public final class RefHolder {
    public DatabaseRef ref;

    public RefHolder(DatabaseRef ref) {
        this.ref = ref;
    }
}
