// Stand-in for a NavType under its minified name (R8): a real NavType handing on to a built-in one.
package W3;

import android.os.Bundle;
import androidx.navigation.NavType;

public class N_2 extends NavType<Object> {
    private final NavType<Object> type;

    @SuppressWarnings("unchecked")
    public N_2(NavType<?> type) {
        super(type.isNullableAllowed());
        this.type = (NavType<Object>) type;
    }

    @Override public Object get(Bundle bundle, String key) { return type.get(bundle, key); }
    @Override public Object parseValue(String value) { return type.parseValue(value); }
    @Override public void put(Bundle bundle, String key, Object value) { type.put(bundle, key, value); }
    @Override public String getName() { return type.getName(); }
}
