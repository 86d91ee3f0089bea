// Stand-in for androidx.navigation.NavArgumentBuilder under its minified name (R8; the real one is final):
// its inlined NavArgument.Builder (field a), built into a real NavArgument.
package W3;

import androidx.navigation.NavArgument;
import androidx.navigation.NavType;

public class i_2 {
    public static class Args {
        // nullable, type, default value
        public boolean b;
        public NavType<?> c;
        public Object d;
    }

    public final Args a = new Args();

    public NavArgument build() {
        NavArgument.Builder builder = new NavArgument.Builder().setIsNullable(a.b);
        if (a.c != null) builder.setType(a.c);
        if (a.d != null) builder.setDefaultValue(a.d);
        return builder.build();
    }
}
