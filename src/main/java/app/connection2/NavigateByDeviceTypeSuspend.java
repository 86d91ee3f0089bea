/*
 * Coroutine body that takes a Pair whose first element is a device type and moves the MainActivity
 * navigation to that type's screen. Device.Type.X2 leads to chatLogFragment and any other value
 * leads to deviceCtrlFragment; either way nothing happens when that destination is already
 * current. invoke builds a fresh instance bound to the pair through create and runs its body at
 * once, so each pair is handled on its own. The activity's navController must be set before the
 * body runs.
 */
package app.connection2;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.misc2.N2_2;
import zf.b_2;
import zf.d_2;

public final class NavigateByDeviceTypeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Pair given to create; invokeSuspend casts it back and reads its first element.
     */
    public Object item;
    public final MainActivity activity;

    public NavigateByDeviceTypeSuspend(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigateByDeviceTypeSuspend navigateByDeviceTypeSuspend = new NavigateByDeviceTypeSuspend(this.activity, continuation);
        navigateByDeviceTypeSuspend.item = obj;
        return navigateByDeviceTypeSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body synchronously on a new instance and returns Unit, since invokeSuspend here
        // never suspends.
        NavigateByDeviceTypeSuspend navigateByDeviceTypeSuspend = (NavigateByDeviceTypeSuspend) create((Pair) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        navigateByDeviceTypeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        Pair pair = (Pair) this.item;
        // Equality with the X2 singleton picks the branch; any other first element, null included,
        // goes to the device control screen.
        boolean shouldUseChatLogFragment = Intrinsics.areEqual(pair.getFirst(), Device.Type.X2.INSTANCE);
        b_2 logger = d_2.a;
        MainActivity mainActivity = this.activity;
        NavController navController = mainActivity.navController;
        // Each read of navController throws UninitializedPropertyAccessException while it is null,
        // so the body fails instead of navigating without a controller.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavDestination destination = navController.getCurrentDestination();
        // Logs the whole pair, the chosen branch and the current screen before any navigation.
        logger.f("it?.type = " + pair + "  shouldUseChatLogFragment = " + shouldUseChatLogFragment + "  currentDestination = " + destination);
        if (shouldUseChatLogFragment) {
            NavController chatNavController = mainActivity.navController;
            if (chatNavController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination currentDestination = chatNavController.getCurrentDestination();
            // A null current destination counts as not being on chatLogFragment, so navigation
            // still happens; the early return skips the device branch below.
            if (!(currentDestination != null && currentDestination.getId() == R.id.chatLogFragment)) {
                NavController targetNavController = mainActivity.navController;
                if (targetNavController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                MainActivity.navigateToDestination(mainActivity, targetNavController, R.id.chatLogFragment);
                return Unit.INSTANCE;
            }
        }
        // Reached for non-X2 types, and for X2 when chatLogFragment is already showing, where this
        // test is false and only Unit is returned.
        if (!shouldUseChatLogFragment) {
            NavController deviceNavController = mainActivity.navController;
            if (deviceNavController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination currentDestination2 = deviceNavController.getCurrentDestination();
            if (!(currentDestination2 != null && currentDestination2.getId() == R.id.deviceCtrlFragment)) {
                NavController targetNavController2 = mainActivity.navController;
                if (targetNavController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                MainActivity.navigateToDestination(mainActivity, targetNavController2, R.id.deviceCtrlFragment);
            }
        }
        return Unit.INSTANCE;
    }
}
