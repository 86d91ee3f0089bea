/*
 * Declares abstract hooks for a text view's all-caps, single-line, transformation and input filter
 * behaviour. It also offers getDatabaseRef, which caches in a RefHolder one DatabaseRef for the
 * database last asked for.
 */
package app.misc;

import android.database.sqlite.SQLiteDatabase;
import android.text.InputFilter;
import android.text.method.TransformationMethod;

import app.db.DatabaseRef;
import app.db.RefHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextViewCompatDelegate {

    public abstract boolean isAllCaps();
    public abstract void setAllCaps(boolean allCaps);
    public abstract void setSingleLine(boolean singleLine);
    public abstract TransformationMethod applyTransformation(TransformationMethod transformationMethod);
    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    public static DatabaseRef getDatabaseRef(RefHolder refHolder, SQLiteDatabase sqLiteDatabase) {
        Intrinsics.checkNotNullParameter(refHolder, "refHolder");
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        DatabaseRef ref = refHolder.ref;
        // A new ref is made and stored when the holder is empty or holds one for a database not
        // equal to the given one. Asking again with the same database returns the cached ref.
        if (ref == null || !Intrinsics.areEqual(ref.database, sqLiteDatabase)) {
            DatabaseRef created = new DatabaseRef(sqLiteDatabase);
            refHolder.ref = created;
            return created;
        }
        return ref;
    }
}
