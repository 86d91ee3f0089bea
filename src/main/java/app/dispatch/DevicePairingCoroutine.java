/*
 * Coroutine body that shows or hides the tip area of a MemoListActivity's memo list. It first
 * looks for a current device whose name passes the we.g_2.p check against "V3" and whose address
 * matches the one PairedAddressFetchTask returns, recording that pairing. If the selected page has
 * data and such an address exists, the stored tip state and PairedAddressRetryTask's address
 * choose a first-install, re-paired or new-device tip, or re-show an earlier tip unless dismissed.
 * Every other outcome hides and resets the tip view.
 */
package app.dispatch;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import bindings.ActivityMemoListBinding;
import app.countdown2.PairedAddressFetchTask;
import app.countdown2.PairedAddressRetryTask;
import memo.TipState;
import memo.TipType;
import timber.log.Timber;
import app.misc.PairingTipHelper;
import app.views.InfoBinding;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.remember.MemoListActivity;
import cn.taltenex.mercury.remember.entity.PagedData;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DevicePairingCoroutine
    extends fe.j_2
    implements me.e_2<Object, Object, Object>
{
    public final MemoListActivity activity;

    public DevicePairingCoroutine(MemoListActivity memoListActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = memoListActivity;
    }

    /**
     * Builds a fresh instance on the new continuation; the first argument is not kept, so each run
     * depends only on activity.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DevicePairingCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DevicePairingCoroutine) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.EmptyCoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        app.misc2.N2_2.b(object);
        Object result;
        MemoListActivity context = activity;
        Intrinsics.checkNotNullParameter(context, "context");

        String currentPairedAddress = null;
        // Any throwable from the device lookup, the name check, the fetch or recordPairing is
        // caught, so a failure here leaves the tip decision to the null-address path.
        try {
            Device device = ConnectivityComponent.INSTANCE.getDeviceManager().getCurrentDevice().getValue();
            if (device != null) {
                String name = device.getName();
                // A device with a null name, or one failing the check against "V3", leaves
                // currentPairedAddress null.
                if (name != null && we.g_2.p("V3", true, name)) {
                    String str = (String) ye.A_2.B(coroutineContext, new PairedAddressFetchTask(2, null));
                    // The pairing is recorded and the address kept only when the fetched address
                    // equals the device's own; any mismatch leaves null.
                    if (Intrinsics.areEqual(str, device.getAddress())) {
                        PairingTipHelper.recordPairing(context, device);
                        currentPairedAddress = device.getAddress();
                    }
                }
            }
            result = currentPairedAddress;
        } catch (Throwable th) {
            result = app.misc2.N2_2.a(th);
        }
        // When Zd.m_2.a reports a throwable for result, it is logged and the address becomes null,
        // so the cast below sees only a String or null.
        Throwable exceptionOrNull = Zd.m_2.a(result);
        if (exceptionOrNull != null) {
            Timber.e(exceptionOrNull, "\u83b7\u53d6\u8bbe\u5907\u4fe1\u606f\u5931\u8d25");
            result = null;
        }
        String currentDeviceAddress = (String) result;

        ActivityMemoListBinding binding = activity.binding;
        // If binding is still null an UninitializedPropertyAccessException is thrown here, outside
        // any try, and propagates out of invokeSuspend.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The pager position picks the data checked for emptiness: 1, 2 and 3 use filterData(1),
        // filterData(2) and filterData(4); 0 and any other position use the paged state's data
        // list. For example, position 3 counts as empty exactly when filterData(4) is empty.
        int currentPosition = ((ViewPager2)
                binding.pager).getCurrentItem();
        boolean pageEmpty = false;
        if (currentPosition != 0) {
            if (currentPosition != 1) {
                if (currentPosition != 2) {
                    if (currentPosition != 3) {
                        pageEmpty = ((Collection) ((PagedData) (activity.getViewModel().getPagedState()).getValue()).getData()).isEmpty();
                    } else {
                        pageEmpty = activity.getViewModel().filterData(4).isEmpty();
                    }
                } else {
                    pageEmpty = activity.getViewModel().filterData(2).isEmpty();
                }
            } else {
                pageEmpty = activity.getViewModel().filterData(1).isEmpty();
            }
        } else {
            pageEmpty = ((Collection) ((PagedData) (activity.getViewModel().getPagedState()).getValue()).getData()).isEmpty();
        }
        boolean showPrompt = false;


        // No tip is considered when the page is empty or no matching address was found; showPrompt
        // then stays false and the tip area is hidden below.
        if (!pageEmpty && currentDeviceAddress != null) {
            TipState pairingRecord =
                    PairingTipHelper.loadTipState(activity);

            Object appVersion;
            try {
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(), 0);
                // The version string is versionName, an underscore and versionCode; for example,
                // name 2.1.0 with code 45 gives 2.1.0_45.
                appVersion = packageInfo.versionName + "_" + packageInfo.versionCode;
            } catch (Throwable x) {
                appVersion = app.misc2.N2_2.a(x);
            }
            // If reading the package info failed, the string "unknown" is passed to the tips
            // instead.
            String finalAppVersion = (String) (Zd.m_2.a(appVersion) != null ? "unknown" : appVersion);

            Set<String> knownAddresses = pairingRecord.pairedDeviceHistory;
            String lastAddress;
            // A first install, or a missing or empty last paired id, goes straight to the
            // first-install tip without fetching the second address.
            if (!pairingRecord.firstInstall &&
                    ((lastAddress = pairingRecord.lastPairedDeviceId) != null) &&
                    lastAddress.length() != 0) {
                Object rePaired;
                try {
                    String retryAddress = (String) ye.A_2.B(coroutineContext, new PairedAddressRetryTask(2, null));
                    long pairTime = pairingRecord.lastPairTimestamp;
                    // l is the time since the last pairing in milliseconds: a pairing 2 minutes
                    // ago gives 120000, below the 600000 limit, while 11 minutes gives 660000 and
                    // fails the test.
                    long l = System.currentTimeMillis() - pairTime;
                    boolean known = knownAddresses.contains(currentDeviceAddress);
                    boolean sameAddress = Intrinsics.areEqual(retryAddress, currentDeviceAddress);
                    long lastCheckTime = pairingRecord.lastUnpairTimestamp;
                    // re-paired: known device, same address, paired after the last check and within ten minutes
                    boolean detected = known && sameAddress && lastCheckTime > 0L && pairTime > lastCheckTime
                            && l < 600000L && pairTime > pairingRecord.lastRepairShownTimestamp;
                    // Besides the conditions in the note above, detected requires
                    // lastUnpairTimestamp to be positive, so a record with no unpair time never
                    // counts, and the pair time to be later than lastRepairShownTimestamp.
                    if (detected) {
                        Timber.i(new StringBuilder("\u91cd\u65b0\u914d\u5bf9\u68c0\u6d4b\u6210\u529f: \u8bbe\u5907=")
                                .append(currentDeviceAddress).append(", \u914d\u5bf9\u95f4\u9694=").append(l).append("ms")
                                .toString());
                    }
                    rePaired = detected;
                } catch (Throwable th2) {
                    rePaired = app.misc2.N2_2.a(th2);
                }

                // A failure in the retry fetch or the checks is logged and treated as not
                // re-paired, so the known-device and new-device branches still run.
                Throwable checkError = Zd.m_2.a(rePaired);
                if (checkError != null) {
                    Timber.e(checkError, "\u68c0\u6d4b\u91cd\u65b0\u914d\u5bf9\u72b6\u6001\u5931\u8d25");
                    rePaired = Boolean.FALSE;
                }

                if ((Boolean) rePaired) {
                    Timber.w("\u68c0\u6d4b\u5230\u89e3\u9664\u914d\u5bf9\u540e\u91cd\u65b0\u914d\u5bf9V3\u773c\u955c");
                    PairingTipHelper.showTip(activity, currentDeviceAddress, finalAppVersion, TipType.RE_PAIRED_DEVICE);
                    showPrompt = true;
                } else if (knownAddresses.contains(currentDeviceAddress)) {

                    showPrompt = !pairingRecord.tipDismissed;
                } else {
                    Timber.w("\u68c0\u6d4b\u5230\u914d\u5bf9\u4e86\u65b0\u7684V3\u773c\u955c");
                    PairingTipHelper.showTip(activity, currentDeviceAddress, finalAppVersion, TipType.NEW_DEVICE);
                    showPrompt = true;
                }
            } else {
                Timber.w("\u68c0\u6d4b\u5230\u9996\u6b21\u5b89\u88c5\u6216\u91cd\u88c5\u8f6f\u4ef6");
                PairingTipHelper.showTip(activity, currentDeviceAddress, finalAppVersion, TipType.FIRST_INSTALL);
                showPrompt = true;
            }
        }
        if (showPrompt) {
            try {
                ActivityMemoListBinding currentBinding;

                // Only visibility is set here; position and alpha rely on the reset
                // in the hide branch.
                currentBinding = activity.binding;
                if (currentBinding != null) {
                    ((InfoBinding)
                            currentBinding.info).root.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } catch (Exception e22) {
                Timber.e(e22, "\u663e\u793a\u63d0\u793a\u533a\u57df\u65f6\u51fa\u9519");
            }
        } else {
            try {
                ActivityMemoListBinding currentBinding;

                currentBinding = activity.binding;
                if (currentBinding != null) {
                    View view = currentBinding.info.root;
                    view.setVisibility(View.GONE);
                    // Resets the slide and fade from the dismiss click, so a later show, which
                    // only changes visibility, displays the tip in place at full opacity.
                    view.setTranslationX(0.0f);
                    view.setAlpha(1.0f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } catch (Exception e32) {
                Timber.e(e32, "\u9690\u85cf\u63d0\u793a\u533a\u57df\u65f6\u51fa\u9519");
            }
        }
        return Unit.INSTANCE;
    }
}
