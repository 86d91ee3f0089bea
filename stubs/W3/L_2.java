// Stand-in for androidx.navigation.NavOptionsBuilder under its minified name (R8; the real one is final):
// the fields R8 inlined, built into real NavOptions by H_2.
package W3;

import androidx.navigation.NavOptions;
import kotlin.jvm.functions.Function1;

public class L_2 {
    public final J_2 a = new J_2();
    // launchSingleTop, restoreState, popUpToId, popUpToRoute, inclusive, saveState
    public boolean b;
    public boolean c;
    public int d = -1;
    public String e;
    public boolean f;
    public boolean g;

    // popUpTo(route) { ... }
    public void a(Function1 popUpToBuilder, String route) {
        this.e = route;
        this.d = -1;
        Y_2 builder = new Y_2();
        popUpToBuilder.invoke(builder);
        this.f = builder.a;
        this.g = builder.b;
    }

    public NavOptions build() {
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(b).setRestoreState(c)
                .setEnterAnim(a.g).setExitAnim(a.h).setPopEnterAnim(a.i).setPopExitAnim(a.j);
        if (e != null) builder.setPopUpTo(e, f, g);
        else builder.setPopUpTo(d, f, g);
        return builder.build();
    }
}
