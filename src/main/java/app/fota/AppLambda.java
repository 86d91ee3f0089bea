/*
 * Each AppLambda is a zero-argument Kotlin function whose behaviour is fixed by the mode given to
 * its constructor. invoke switches on that mode and casts the stored target to the type that
 * branch needs. Most branches do one side effect on the target, such as writing a state, hiding a
 * view, saving a per-device preference or launching a coroutine, and then return Unit. Others
 * return a value: a W3.y_2 built from a URI pattern, a ViewModelStoreOwner, a fully wired W3.H_2
 * for a NavHostFragment, a Boolean, or a number that may be null. The caller must pair mode and
 * target, because a target of the wrong type throws ClassCastException at the cast.
 */
package app.fota;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.NavHostFragmentAccessors;
import androidx.room.SharedSQLiteStatement;
import androidx.room.SharedSQLiteStatementAccessors;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.mars.fota.UpdateActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;

import account.security.ui.ActionReference;

import app.kugou.WelcomeFragment;
import timber.log.Timber;
import app.mars.glasses.StreamMusicFlows;
import app.mars.settings.FragmentAccessor;
import app.mars.settings.RestoreGuideFragment;
import app.mars.settings.SettingsDetailFragment;
import app.misc2.ToastKt;
import app.prefs.PrefsStore;
import app.zalvalix.ui.BaseProgressActivity;
import app.zalvalix.ui.FileTransferEndCoroutine;
import app.zalvalix.ui.ZalvalixViewModelLambda;
import app.update.FotaUpdateStore;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Create one instance per use, with the target its branch casts to; for example
 * UpdateDialogComposable builds new AppLambda(state, 0) and remembers it across recompositions.
 */
public final class AppLambda extends Lambda implements Function0 {
    /**
     * Typed only as Object and cast inside each case. Mode 28 writes several global preferences
     * before it casts this to WelcomeFragment, so a wrong target there fails only after those
     * writes.
     */
    public final Object target;
    /**
     * Values 0 to 28 each have their own case; any other value runs the default branch.
     */
    public final int mode;

    public AppLambda(Object target, int mode) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Scratch int shared by two branches: mode 15 reads a graph id from the fragment arguments
        // into it, and mode 21 stores its search outcome in it as 1 or 0.
        int v = 0;
        Unit unit = Unit.INSTANCE;
        // Stays null; only mode 22 returns it, when its scroll condition fails.
        Object result = null;
        Object object = this.target;
        switch (this.mode) {
            // Writes false into the x0.d0_2 state. UpdateDialogComposable calls ConfrimDialog only
            // while that state reads true, so after this the dialog is not composed again on the
            // next recomposition.
            case 0: {
                int i = UpdateActivity.STABILITY;
                ((x0.d0_2) object).setValue(Boolean.FALSE);
                return unit;
            }
            // INVISIBLE hides the TextView but keeps its layout space, so surrounding views do not
            // shift.
            case 1:
                ((TextView) object).setVisibility(View.INVISIBLE);
                return unit;
            case 2: {
                Lazy lazy = FotaUpdateStore.preferences;
                String address = ((Device) object).getAddress();
                Intrinsics.checkNotNullParameter(address, "address");
                // The key is the address followed by "_guide_complete", so each device address
                // gets its own flag in FotaUpdateStore's preferences.
                String concat = address.concat("_guide_complete");
                SharedPreferences prefs = FotaUpdateStore.getPreferences();
                // apply writes to disk in the background and reports no failure; the in-memory
                // value is already true when it returns.
                prefs.edit().putBoolean(concat, true).apply();
                return unit;
            }
            case 3: {
                V0.I_2 statusLoader = (V0.I_2) object;
                int current = statusLoader.k;
                x0.a0_2 intState = statusLoader.h;
                // Increments the counter only while the loader's k still equals it. With k=4 and
                // counter 4, the counter becomes 5; a repeat call with k still 4 sees 5 and leaves
                // it, so one k advances the counter at most once.
                if (current == intState.g()) {
                    intState.h(intState.g() + 1);
                }
                return unit;
            }
            case 4: {
                String uriPattern = (String) object;
                // Fails at once on a null pattern instead of building a W3.y_2 from it; the other
                // two constructor arguments are left null.
                Intrinsics.checkNotNullParameter(uriPattern, "uriPattern");
                W3.y_2 navRoute = new W3.y_2(uriPattern, null, null);
                return navRoute;
            }
            case 5: {
                O0.i_2 owner = (O0.i_2) object;
                O0.i_2.a(owner);
                return unit;
            }
            case 6: {
                // Modes 6 and 9 return the target fragment itself as the function's result, with
                // no side effect.
                SettingsDetailFragment fragment = (SettingsDetailFragment) object;
                return fragment;
            }
            case 7:
                // Modes 7 and 10 delegate to another AppLambda. That inner lambda must return a
                // ViewModelStoreOwner, or the cast fails.
                return (ViewModelStoreOwner) ((AppLambda) object).invoke();
            case 8:
                // Same shape as modes 7 and 10, but the inner provider is a FragmentAccessor, and
                // its result must also be a ViewModelStoreOwner.
                return (ViewModelStoreOwner) ((FragmentAccessor) object).invoke();
            case 9: {
                RestoreGuideFragment restore = (RestoreGuideFragment) object;
                return restore;
            }
            case 10:
                return (ViewModelStoreOwner) ((AppLambda) object).invoke();
            case 11: {
                BaseProgressActivity activity = (BaseProgressActivity) object;
                // Launches in the scope from androidx.lifecycle.f0_2.i(activity) and returns Unit
                // at once, without waiting for FileTransferEndCoroutine to finish.
                CoroutineScope scope = androidx.lifecycle.f0_2.i(activity);
                ye.A_2.w(scope, null, null, new FileTransferEndCoroutine(activity, null), 3);
                return unit;
            }
            case 12: {
                ZalvalixViewModelLambda viewModelLambda = (ZalvalixViewModelLambda) object;
                viewModelLambda.invoke();
                return unit;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) object;
                return Z.e_2.n(scope.getCoroutineContext());
            }
            case 14: {
                Z.h0_2 durationHolder = (Z.h0_2) object;
                // Copies the current long from f.l into g, or 0 when f is null. For example, f
                // holding 250 sets g to 250; g is a snapshot and does not follow later changes.
                Z.z0_2 longStateHolder = durationHolder.f;
                long duration = 0L;
                if (longStateHolder != null) {
                    duration = ((Number) longStateHolder.l.getValue()).longValue();
                }
                durationHolder.g = duration;
                return unit;
            }
            case 15: {
                NavHostFragment navHostFragment = (NavHostFragment) object;
                Context context = navHostFragment.getContext();
                // getContext is null until the fragment is attached, and the W3.H_2 constructor
                // needs a context, so this branch stops with an explicit message.
                if (context == null) {
                    throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                }
                // The new W3.H_2 is bound to the fragment through A and to the fragment's
                // ViewModelStore through B, before any navigator is added to its provider v.
                W3.H_2 navController = new W3.H_2(context);
                navController.A(navHostFragment);
                ViewModelStore store = navHostFragment.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                navController.B(store);
                Context context3 = navHostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                FragmentManager fm = navHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
                // This is the first navigator added to provider v and is built on the fragment's
                // child FragmentManager; the Z3.l_2 below is added second, on the same manager.
                Z3.d_2 navigator = new Z3.d_2(context3, fm);
                W3.X_2 provider = navController.v;
                provider.a(navigator);
                Context context5 = navHostFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context5, "requireContext()");
                FragmentManager manager = navHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                int id = navHostFragment.getId();
                // 0 and -1 are not usable view ids, so Z3.l_2 falls back to
                // R.id.nav_host_fragment_container as its container id.
                if (id == 0 || id == -1) {
                    id = R.id.nav_host_fragment_container;
                }
                Z3.l_2 fragmentNavigator = new Z3.l_2(context5, manager, id);
                provider.a(fragmentNavigator);
                // Restores the state an earlier instance saved under the navControllerState key,
                // then registers a Z3.m_2 under the same key so it is saved again. Consuming first
                // matters, because consumeRestoredStateForKey hands the bundle out only once.
                Bundle bundle = navHostFragment.getSavedStateRegistry()
                        .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState");
                if (bundle != null) {
                    navController.w(bundle);
                }
                Z3.m_2 provider5 = new Z3.m_2(navController, 0);
                navHostFragment.getSavedStateRegistry()
                        .registerSavedStateProvider("android-support-nav:fragment:navControllerState", provider5);
                // Same pattern for the graph id: a restored id is written back onto the fragment
                // through NavHostFragmentAccessors.c, and a provider saves it again next time.
                bundle = navHostFragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:graphId");
                if (bundle != null) {
                    NavHostFragmentAccessors.c(navHostFragment, bundle.getInt("android-support-nav:fragment:graphId"));
                }
                Z3.m_2 provider6 = new Z3.m_2(navHostFragment, 1);
                navHostFragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:graphId", provider6);
                // A saved graph id wins and is set with no start arguments. Only when it is 0 are
                // the fragment arguments read for graphId and startDestinationArgs. Example: no
                // saved state and no arguments leave v at 0, so no graph is set and the W3.H_2 is
                // returned without one.
                int resId = NavHostFragmentAccessors.c(navHostFragment);
                Lazy lazy8 = navController.C;
                if (resId != 0) {
                    navController.z(((W3.I_2) lazy8.getValue()).b(resId), null);
                } else {
                    Bundle dataBundle = navHostFragment.getArguments();
                    if (dataBundle != null) {
                        v = dataBundle.getInt("android-support-nav:fragment:graphId");
                    }
                    Bundle bundle4 = dataBundle != null ? dataBundle.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    if (v != 0) {
                        navController.z(((W3.I_2) lazy8.getValue()).b(v), bundle4);
                    }
                }
                return navController;
            }
            case 16: {
                ActionReference reference = (ActionReference) object;
                reference.invoke();
                return unit;
            }
            case 17: {
                KuGouPhoneLoginActivity loginActivity = (KuGouPhoneLoginActivity) object;
                loginActivity.finish();
                return unit;
            }
            case 18: {
                KuGouPhoneLoginViewModel viewModel = (KuGouPhoneLoginViewModel) object;
                viewModel.cancel();
                return unit;
            }
            case 19: {
                a0.j_2 holder = (a0.j_2) object;
                holder.u.invoke();
                return Boolean.TRUE;
            }
            case 20: {
                a0.C_2 holder = (a0.C_2) object;
                // Returns true whether or not M is set; a null M only skips the call.
                Function0 callback = holder.M;
                if (callback != null) {
                    callback.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.TRUE;
            }
            case 21: {
                // Depth-first search through delegates and children for the first O0.x_2 node; no match yields false
                J0.n root = (a0.N_2) object;
                J0.n modn = root.a;
                z0.d_2 tempStack = null;
                while (true) {
                    O0.k_2 option = O0.k_2.f;
                    O0.x_2 found;
                    fallback: {
                        direct: {
                            // A null modn means the delegate walk from root.a has ended, so the
                            // search moves on to the nodes reached from root.a. That step requires
                            // root.a to be attached, which is checked through m.
                            if (modn == null) {
                                J0.n self = root.a;
                                if (!self.m) {
                                    throw new IllegalStateException("visitChildren called on an unattached node");
                                }
                                J0.n[] nodes = new J0.n[16];
                                z0.d_2 stack2 = new z0.d_2(nodes);
                                // Seeds the stack with self.f when it exists; otherwise h1.f_2.b
                                // pushes entries taken from self.
                                J0.n leg = self.f;
                                if (leg == null) {
                                    h1.f_2.b(stack2, self);
                                } else {
                                    stack2.b(leg);
                                }
                                while (stack2.m()) {
                                    J0.n anotherOne = (J0.n) stack2.o(stack2.c - 1);
                                    // When bit 1024 is clear in d, the popped node is not searched
                                    // itself; h1.f_2.b pushes from it and the loop takes the next
                                    // stack entry.
                                    if ((anotherOne.d & 1024) == 0) {
                                        h1.f_2.b(stack2, anotherOne);
                                        continue;
                                    }
                                    // Follows the f chain to the first node with bit 1024 in c.
                                    // Only that node and its delegates are searched, and the break
                                    // then returns to the stack loop.
                                    for (; anotherOne != null; anotherOne = anotherOne.f) {
                                        if ((anotherOne.c & 1024) != 0) {
                                            z0.d_2 innerStack = null;
                                            while (anotherOne != null) {
                                                if (anotherOne instanceof O0.x_2) {
                                                    found = (O0.x_2) anotherOne;
                                                    if (found.I0().a) {
                                                        break direct;
                                                    }
                                                    break fallback;
                                                }
                                                if ((anotherOne.c & 1024) != 0 && anotherOne instanceof h1.m_2) {
                                                    J0.n delegate = ((h1.m_2) anotherOne).o;
                                                    int depFilteredIdx = 0;
                                                    for (; delegate != null; delegate = delegate.f) {
                                                        if ((delegate.c & 1024) != 0) {
                                                            // The first delegate with bit 1024 is followed
                                                            // directly. From the second one on, the pending node
                                                            // and every later delegate go onto innerStack, which
                                                            // is allocated only at that point. Example: with
                                                            // three matching delegates, all three end up on
                                                            // innerStack and the walk pops the next one.
                                                            if (++depFilteredIdx == 1) {
                                                                anotherOne = delegate;
                                                            } else {
                                                                if (innerStack == null) {
                                                                    J0.n[] tempModifierArr = new J0.n[16];
                                                                    innerStack = new z0.d_2(tempModifierArr);
                                                                }
                                                                if (anotherOne != null) {
                                                                    innerStack.b(anotherOne);
                                                                    anotherOne = null;
                                                                }
                                                                innerStack.b(delegate);
                                                            }
                                                        }
                                                    }
                                                    // Exactly one matching delegate means anotherOne
                                                    // already points at it, so the loop restarts on that
                                                    // node without using innerStack.
                                                    if (depFilteredIdx == 1) {
                                                        continue;
                                                    }
                                                }
                                                // In every other case the next node comes from
                                                // innerStack through h1.f_2.f. This includes a node
                                                // that is neither a match nor a delegating h1.m_2.
                                                anotherOne = h1.f_2.f(innerStack);
                                            }
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                            // Same delegate walk as above, but for the chain starting at root.a.
                            // It uses tempStack, which persists across iterations of the outer
                            // loop.
                            if (!(modn instanceof O0.x_2)) {
                                if ((modn.c & 1024) != 0 && modn instanceof h1.m_2) {
                                    J0.n leg2 = ((h1.m_2) modn).o;
                                    int depFilteredIdx = 0;
                                    for (; leg2 != null; leg2 = leg2.f) {
                                        if ((leg2.c & 1024) != 0) {
                                            if (++depFilteredIdx == 1) {
                                                modn = leg2;
                                            } else {
                                                if (tempStack == null) {
                                                    J0.n[] tempModifierArr = new J0.n[16];
                                                    tempStack = new z0.d_2(tempModifierArr);
                                                }
                                                if (modn != null) {
                                                    tempStack.b(modn);
                                                    modn = null;
                                                }
                                                tempStack.b(leg2);
                                            }
                                        }
                                    }
                                    if (depFilteredIdx == 1) {
                                        continue;
                                    }
                                }
                                modn = h1.f_2.f(tempStack);
                                continue;
                            }
                            // I0().a picks the outcome: true yields O0.f_2.C(found), false yields
                            // O0.f_2.i(found, 7, option), and either result is stored in v as 1 or
                            // 0.
                            found = (O0.x_2) modn;
                            if (!found.I0().a) {
                                break fallback;
                            }
                        }
                        v = O0.f_2.C(found) ? 1 : 0;
                        break;
                    }
                    v = O0.f_2.i(found, 7, option) ? 1 : 0;
                    break;
                }
                // A search that ends without reaching any O0.x_2 leaves v at 0, so the result is
                // false.
                return v != 0;
            }
            case 22: {
                a0.q0_2 scrollableState = (a0.q0_2) object;
                // Returns r.g() + J0() only when r is greater than s and either w's a is not 1 or
                // t is true; otherwise returns null. Example: r=10, s=4, w.a=1 and t false gives
                // null; the same values with t true give 10 plus J0().
                if ((scrollableState.r.g() > scrollableState.s.g())
                        && (((a0.k0_2) scrollableState.w.getValue()).a != 1
                        || ((Boolean) scrollableState.t.getValue()).booleanValue())) {
                    return (scrollableState.r.g() + scrollableState.J0());
                }
                return result;
            }
            case 23: {
                a1.d_2 holder = (a1.d_2) object;
                return holder.c;
            }
            case 24: {
                a1.g_2 spotlightModifier = (a1.g_2) object;
                return spotlightModifier.I0();
            }
            case 25: {
                ActionReference reference = (ActionReference) object;
                reference.invoke();
                return unit;
            }
            case 26: {
                ViewModelStoreOwner boundNode = (ViewModelStoreOwner) object;
                return androidx.lifecycle.f0_2.j(boundNode);
            }
            case 27:
                // Room's createNewStatement compiles a new statement from the
                // SharedSQLiteStatement's query on each call instead of reusing a shared one.
                return SharedSQLiteStatementAccessors._access$createNewStatement((SharedSQLiteStatement) object);
            case 28: {
                Timber.d("CompleteKuGouSettingFragment --> btnSettingsUnbind --> 解除绑定");
                Lazy ble = StreamMusicFlows.clientLazy;
                // The stream auth and stored status flags are cleared before the target is cast or
                // used, so they are reset even if the fragment steps after them fail.
                StreamMusicFlows.resetStreamAuth();
                PrefsStore.setKugouStatus(false);
                PrefsStore.setKugouTokenExpired(false);
                // Sets kugou_ray_neo_dj_switch back to true as part of this reset.
                PrefsStore.getPrefs().edit().putBoolean("kugou_ray_neo_dj_switch", true).apply();
                WelcomeFragment welcomeFragment = (WelcomeFragment) object;
                // finish only schedules the activity to close, so requireActivity and
                // startActivity still work afterwards. KuGouLoginActivity is then started, and a
                // toast with music_login_prompt is shown.
                welcomeFragment.requireActivity().finish();
                Context context = welcomeFragment.getContext();
                welcomeFragment.startActivity(new Intent(context, KuGouLoginActivity.class));
                FragmentActivity activity1 = welcomeFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity(...)");
                ToastKt.showToast(activity1, R.string.music_login_prompt, welcomeFragment.requireActivity().getDrawable(R.mipmap.wifi_state_collector_image_2));
                return unit;
            }
            default: {
                // Reached for any mode outside 0 to 28. Looks up the value for i1.h0_2.f through
                // h1.f_2.i, wraps it in z7.o and then in Z.y_2, and stores the result in C.a,
                // replacing whatever was there.
                x0.O0_2 sdkUtil = i1.h0_2.f;
                c0.u0_2 brightnessStore = (c0.u0_2) object;
                C1.b_2 observer = (C1.b_2) h1.f_2.i(brightnessStore, sdkUtil);
                z7.o observer2 = new z7.o(observer);
                Z.y_2 wrapper = new Z.y_2(observer2);
                brightnessStore.C.a = wrapper;
                return unit;
            }
        }
    }
}
