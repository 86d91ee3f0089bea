// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under an invented name: the options
// the framework helper is opened with.
package data.sqlite;

import android.content.Context;

public class DatabaseConfig {
    public Context context;
    public String name;
    public Object callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLoss;
    public boolean writeAheadLogging;
}
