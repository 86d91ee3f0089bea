// Stand-in for room-runtime's R8 member name of SharedSQLiteStatement as app.fota.AppLambda calls it
// (_access$createNewStatement = the private createNewStatement, which compiles createQuery() on the database;
// reached reflectively on the real SharedSQLiteStatement).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SharedSQLiteStatementAccessors {
    private SharedSQLiteStatementAccessors() {
    }

    public static SupportSQLiteStatement _access$createNewStatement(SharedSQLiteStatement statement) {
        try {
            Method method = SharedSQLiteStatement.class.getDeclaredMethod("createNewStatement");
            method.setAccessible(true);
            return (SupportSQLiteStatement) method.invoke(statement);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
