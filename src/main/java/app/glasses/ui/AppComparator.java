/*
 * Two-argument comparators over AppInfoItem. BY_NAME orders by app label using a Collator for the
 * app's locale. ENABLED_FIRST puts enabled apps ahead of disabled ones and returns 0 when both
 * items have the same state.
 */
package app.glasses.ui;

import java.text.Collator;

import app.locale.AppContext;
import kotlin.jvm.internal.Lambda;

public final class AppComparator extends Lambda implements me.e_2 {
    public static final AppComparator BY_NAME;
    public static final AppComparator ENABLED_FIRST;
    public final int kind;

    static {
        // The first argument is the arity passed to Lambda; the second is the kind that invoke
        // switches on.
        BY_NAME = new AppComparator(2, 0);
        ENABLED_FIRST = new AppComparator(2, 1);
    }

    public AppComparator(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppInfoItem appInfoItem = (AppInfoItem) obj;
                AppInfoItem appInfoItem2 = (AppInfoItem) obj2;
                // A fresh Collator is fetched for every comparison, so labels are ordered by the
                // rules of the locale current at sort time rather than by raw character codes.
                return Collator.getInstance(AppContext.getLocale()).compare(appInfoItem.appName, appInfoItem2.appName);
            default:
                AppInfoItem appInfoItem3 = (AppInfoItem) obj;
                AppInfoItem appInfoItem4 = (AppInfoItem) obj2;
                boolean enabled = appInfoItem3.enabled;
                if (enabled == appInfoItem4.enabled) {
                    return 0;
                }
                // For example, an enabled item against a disabled one gives -1, so the enabled
                // item sorts first; the reverse pair gives 1.
                return enabled ? -1 : 1;
        }
    }
}
