// Stand-in for androidx.navigation's navArgument(name, builder) under its minified name (R8; the builder comes
// first here): the same as o9.v6_2, whose builder runs on the W3.i_2 the code casts to.
package app.misc;

import androidx.navigation.NamedNavArgument;

public final class v6_2 {
    private v6_2() {
    }

    public static NamedNavArgument b(Object builder, String name) {
        return o9.v6_2.b(builder, name);
    }
}
