// Stand-in for an R8 merged Room adapter class under its minified name (WorkManager's DAO insertion adapters,
// database and id); WorkManager's own DAOs do the work.
package M4;

public final class b_2 {
    public final Object database;
    public final int id;

    public b_2(Object database, int id) {
        this.database = database;
        this.id = id;
    }
}
