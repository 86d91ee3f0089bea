// Stand-in for androidx.navigation's navArgument(name, builder) under a minified name in the R8 package
// o9 (the builder comes first here): the builder is run on the argument builder the code casts to
// (W3.i_2, the minified NavArgumentBuilder), whose NavArgument the real NamedNavArgument carries.
package o9;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class v6_2 {
    private v6_2() {
    }

    @SuppressWarnings("unchecked")
    public static NamedNavArgument b(Object builder, String name) {
        W3.i_2 args = new W3.i_2();
        ((Function1<Object, Object>) builder).invoke(args);
        NavArgument built = args.build();
        return NamedNavArgumentKt.navArgument(name, b -> {
            b.setNullable(built.isNullable());
            b.setType(built.getType());
            if (built.isDefaultValuePresent()) b.setDefaultValue(built.getDefaultValue());
            return Unit.INSTANCE;
        });
    }
}
