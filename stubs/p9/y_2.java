// Stand-in for navigation-compose's rememberNavController(vararg navigators) under its minified name (plain stand-in
// runtime): (navigators, composer). Remembers one NavHostController (W3.H_2) for the composition's context,
// with the ComposeNavigator and the given navigators added, tied to the context's lifecycle and view-model store
// when the context is an activity.
package p9;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.compose.ComposeNavigator;

import java.util.function.Function;

public final class y_2 {
    private y_2() {
    }

    public static W3.H_2 e(W3.W_2[] navigators, Object composer) {
        return remember(navigators, composer, W3.H_2::new);
    }

    /** The same, with the controller made by factory (a subclass of the NavHostController stand-in). */
    @SuppressWarnings("unchecked")
    public static <C extends W3.H_2> C remember(W3.W_2[] navigators, Object composer, Function<Context, C> factory) {
        x0.p_2 c = (x0.p_2) composer;
        Context context = (Context) c.k(AndroidCompositionLocals_androidKt.b);
        Object remembered = c.K();
        if (remembered == x0.p_2.EMPTY) {
            C controller = factory.apply(context);
            controller.v.a(new ComposeNavigator());
            for (W3.W_2 navigator : navigators) {
                controller.v.a(navigator);
            }
            if (context instanceof LifecycleOwner) {
                controller.A((LifecycleOwner) context);
            }
            if (context instanceof ViewModelStoreOwner) {
                controller.B(((ViewModelStoreOwner) context).getViewModelStore());
            }
            remembered = controller;
            c.e0(remembered);
        }
        return (C) remembered;
    }
}
