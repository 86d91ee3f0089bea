/*
 * Shared zero-argument suppliers, one constant per kind. VIEW_MODEL_FACTORY fetches an
 * AccountAppViewModel for the current Application through LocalizedStrings.get. SCOPE returns
 * ye.A_2.c(), DEVICE returns the shared Gson instance from GsonUtils, and APPLICATION returns the
 * Application from G7.c_2.j. AccountStoreHolder wraps VIEW_MODEL_FACTORY in a lazy value.
 */
package app.account;

import android.app.Application;

import app.misc.LocalizedStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.GsonUtils;

public final class AppProvider extends Lambda implements Function0 {
    public final int kind;
    public static final AppProvider VIEW_MODEL_FACTORY = new AppProvider(0, 0);
    public static final AppProvider SCOPE = new AppProvider(0, 1);
    public static final AppProvider DEVICE = new AppProvider(0, 2);
    public static final AppProvider APPLICATION = new AppProvider(0, 3);

    public AppProvider(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                Application app = G7.c_2.j();
                Intrinsics.checkNotNullExpressionValue(app, "getApp(...)");
                return (AccountAppViewModel) LocalizedStrings.get(AccountAppViewModel.class, app);
            case 1:
                return ye.A_2.c();
            case 2:
                return GsonUtils.getGson();
            default:
                return G7.c_2.j();
        }
    }
}
