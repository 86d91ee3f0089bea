/*
 * Shows or hides the aiFragment entry of the MainActivity bottom navigation menu according to each
 * Boolean it receives. MainObserverSetup pairs it with the SettingsStore.showBottomNavAi flow.
 * invoke unboxes and reboxes the value, create keeps it as a primitive, and invokeSuspend runs to
 * completion without suspending.
 */
package app.connection2;

import android.view.MenuItem;

import app.relay.MainBinding;
import cn.taltenex.mercury.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;

public final class MainMenuVisibilityHandler extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    /**
     * Copied from the Boolean in create. A null Boolean would already fail when invoke unboxes it.
     */
    public boolean visible;
    public final MainActivity activity;

    public MainMenuVisibilityHandler(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainMenuVisibilityHandler handler = new MainMenuVisibilityHandler(activity, continuation);
        handler.visible = ((Boolean) obj).booleanValue();
        return handler;
    }

    @Override
    public final Object invoke(Boolean obj, Continuation<? super Unit> obj2) {
        MainMenuVisibilityHandler handler = (MainMenuVisibilityHandler) create(Boolean.valueOf(obj.booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        boolean z = visible;
        MainActivity mainActivity = activity;
        MainBinding mainActivityBinding = mainActivity.binding;
        if (mainActivityBinding != null) {
            BottomNavigationView bottomNavigationView = mainActivityBinding.bottomNav;
            // Throws with the name bottomNavigation if the binding holds no bottomNav view.
            Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "bottomNavigation");
            mainActivity.getClass();
            MenuItem findItem = bottomNavigationView.getMenu().findItem(R.id.aiFragment);
            // If the menu lacks this item, the value is dropped without error.
            if (findItem != null) {
                findItem.setVisible(z);
            }
            return Unit.INSTANCE;
        }
        // Reached only when the activity's binding has not been assigned yet.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
