/*
 * Zero-argument callbacks bound to a MainActivity, chosen by kind. Kind 0 hands HiddenTipState to
 * the main view model's tip state. Kind 1 does the same and then opens either the location
 * settings screen or PairActivity. Kind 2 asks the current settings fragment to reload its
 * remember data. Kinds 3 and 4 return the activity's view model factory and view model store, and
 * any other kind returns its creation extras. Only kinds 0 to 2 return Unit.
 */
package app.connection2;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.camera.StringHelper;
import com.blankj.utilcode.util.ActivityUtils;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.gallery.AppDelegate;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.pair.PairActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class MainActivityDispatcher extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityDispatcher(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        HiddenTipState noTip;
        Object unit;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                noTip = HiddenTipState.INSTANCE;
                MainViewModel vm1 = activity.getMainViewModel();
                Be.W0_2 tipState = vm1.tipStateMutable;
                tipState.getClass();
                tipState.j(null, noTip);
                unit = Unit.INSTANCE;
                break;
            case 1:
                noTip = HiddenTipState.INSTANCE;
                MainViewModel vm = activity.getMainViewModel();
                Be.W0_2 tipState1 = vm.tipStateMutable;
                tipState1.getClass();
                tipState1.j(null, noTip);

                // The returned view model is not used; the location check below reads AppDelegate
                // instead.
                activity.getMainViewModel();
                AppDelegate appDelegate = AppDelegate.getInstance();
                boolean isLocationEnabled = appDelegate.isLocationEnabled();

                // With location turned off, the user is sent to the system location settings
                // screen instead of pairing, so tapping while location is off never opens
                // PairActivity.
                if (!isLocationEnabled) {
                    ActivityUtils.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } else {
                    ActivityUtils.startActivity(PairActivity.class);
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                activity.getClass();
                try {

                    // If the fragment is missing or is not a NavHostFragment, v stays null and
                    // nothing further happens apart from returning Unit.
                    Fragment navHostFragment = activity.getSupportFragmentManager().findFragmentById(R.id.aiSettingsFragment);

                    Fragment fragment;
                    if (navHostFragment instanceof NavHostFragment) {
                        fragment = (NavHostFragment) navHostFragment;
                    } else {
                        fragment = null;
                    }
                    List v = null;
                    if (fragment != null) {
                        FragmentManager CHILD_FRAGMENT_MANAGER = fragment.getChildFragmentManager();
                        if (CHILD_FRAGMENT_MANAGER != null) {
                            v = CHILD_FRAGMENT_MANAGER.getFragments();
                        }
                    }

                    Fragment fragment2 = null;
                    if (v != null) {
                        // The chosen child comes from passing the child fragment list to the
                        // helper; when the list is null, this step is skipped.
                        fragment2 = (Fragment) ae.n.A(v);
                    }

                    Class fragmentClazz = null;
                    if (fragment2 != null) {
                        fragmentClazz = fragment2.getClass();
                    }

                    // The match is made on the simple class name, so renaming that fragment class
                    // stops the refresh without any error.
                    if (Intrinsics.areEqual(fragmentClazz != null ? fragmentClazz.getSimpleName() : null, "MarsGlassesFragment")) {
                        // 优先通过反射刷新，失败时改用广播通知
                        try {
                            // getDeclaredField and getDeclaredMethod only see members declared by
                            // that exact class, not inherited ones, and refreshRememberData must
                            // take no arguments.
                            Field rememberViewModelField = fragmentClazz.getDeclaredField("rememberViewModel");
                            rememberViewModelField.setAccessible(true);

                            Object viewModelObj = rememberViewModelField.get(fragment2);
                            Class viewModelObjClazz = viewModelObj.getClass();
                            Method refreshMethod = viewModelObjClazz.getDeclaredMethod("refreshRememberData");
                            refreshMethod.invoke(viewModelObj);
                        } catch (Exception e) {
                            Intent intent = new Intent("cn.taltenex.mercury.REFRESH_REMEMBER_DATA");
                            activity.sendBroadcast(intent);
                        }
                    }
                } catch (Exception e) {
                    // Errors outside the reflective path, such as those from the fragment manager,
                    // end here; their message is passed to the helper with a prefix, and nothing
                    // reaches the caller.
                    zf.d_2.a.b(StringHelper.concatTwo("刷新备忘录数据失败: ", e.getMessage()));
                }
                unit = Unit.INSTANCE;
                break;
            case 3:
                // Cases 3, 4 and default supply the three values a ViewModel lookup needs; any
                // kind above 4 returns the creation extras.
                unit = activity.getDefaultViewModelProviderFactory();
                break;
            case 4:
                unit = activity.getViewModelStore();
                break;
            default:
                unit = activity.getDefaultViewModelCreationExtras();
                break;
        }
        return unit;
    }
}
