// Stand-in for androidx.navigation's navArgument(name, builder) under a minified name in the R8 package
// o9 (the builder comes first here): hands on to the real function.
package o9;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class v6_2 {
    private v6_2() {
    }

    @SuppressWarnings("unchecked")
    public static NamedNavArgument b(Object builder, String name) {
        return NamedNavArgumentKt.navArgument(name, (Function1<NavArgumentBuilder, Unit>) builder);
    }
}
