// Stand-in for the cursor reader lambdas of datatransport's SQLiteEventStore under an invented name:
// CONTEXTS reads rows of (_id, backend_name, priority, extras) into transport contexts.
package transport.persistence;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import transport.runtime.DeliveryContext;

public final class CursorReaders {
    public static final Function<Cursor, List<DeliveryContext>> CONTEXTS = cursor -> {
        List<DeliveryContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            contexts.add(new DeliveryContext(cursor.getString(1),
                    extras == null ? null : Base64.decode(extras, Base64.DEFAULT),
                    PriorityMapping.valueOf(cursor.getInt(2))));
        }
        return contexts;
    };
}
