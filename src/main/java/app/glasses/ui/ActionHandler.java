/*
 * A function object whose behaviour depends on kind. Kind 0 finishes the host activity. Kind 1
 * pushes the notification switch state to GeneralStatusRepository. Kind 2 answers whether an
 * installed app belongs in the notification list. Any other kind builds an AppInfoItem for an app.
 * The fragment supplies the activity, context and package manager for every branch.
 * NotificationFragment uses kinds 0 and 1 as click handlers, and InstalledAppsLoader hands kinds 2
 * and 3 to its app-list pipeline.
 */
package app.glasses.ui;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.notification.NotificationListenerManager;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler extends Lambda implements Function1 {
    /**
     * Branch selector read by invoke; it is fixed at construction.
     */
    public final int kind;
    public final NotificationFragment fragment;

    public ActionHandler(NotificationFragment notificationFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = notificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits inside the try, so any throwable leaves invoke exactly as it was
        // thrown, with no wrapping.
        try {
            NotificationFragment notificationFragment = this.fragment;
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    // Kind 0 closes the whole host activity, not just this fragment.
                    notificationFragment.requireActivity().finish();
                    return Unit.INSTANCE;
                case 1:
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "it");
                    VolumeViewModel volumeViewModel = notificationFragment.viewModel.getValue();
                    // The view must be a SwitchCompat; any other view fails here with a
                    // ClassCastException.
                    boolean isChecked = ((SwitchCompat) view).isChecked();
                    GeneralStatusRepository.INSTANCE.toggleNotification(isChecked);
                    return Unit.INSTANCE;
                case 2:
                    String packageName = ((ApplicationInfo) obj).packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    notificationFragment.getClass();
                    // Packages in the messaging set are kept even without a launcher entry. Any
                    // other package qualifies only if the package manager returns a launch intent
                    // for it, so packages with no launchable activity drop out.
                    if (NotificationListenerManager.messagingPackages.contains(packageName)) {
                        return Boolean.TRUE;
                    }
                    return Boolean.valueOf(notificationFragment.requireContext().getPackageManager().getLaunchIntentForPackage(packageName) != null);
                default:
                    ApplicationInfo applicationInfo = (ApplicationInfo) obj;
                    String appPackageName = applicationInfo.packageName;
                    Intrinsics.checkNotNullExpressionValue(appPackageName, "packageName");
                    CharSequence applicationLabel = notificationFragment.requireContext().getPackageManager().getApplicationLabel(applicationInfo);
                    Intrinsics.checkNotNullExpressionValue(applicationLabel, "getApplicationLabel(...)");
                    Drawable applicationIcon = notificationFragment.requireContext().getPackageManager().getApplicationIcon(applicationInfo.packageName);
                    Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(...)");
                    kotlin.Lazy lazyInstance = NotificationListenerManager.applicationLazy;
                    String lookupPackageName = applicationInfo.packageName;
                    Intrinsics.checkNotNullExpressionValue(lookupPackageName, "packageName");
                    Set<String> notificationPackages = ConnectivityStore.INSTANCE.getNotificationPackages();
                    // The stored package set wins whenever it is non-null, and the messaging
                    // defaults apply only when the store returns null. An empty stored set is not
                    // null, so with it every app starts disabled.
                    boolean contains = (notificationPackages == null ? NotificationListenerManager.messagingPackages : notificationPackages).contains(lookupPackageName);
                    return new AppInfoItem(appPackageName, applicationLabel, applicationIcon, contains);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword is there only so the compiler
            // sees that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getApplicationIcon) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
