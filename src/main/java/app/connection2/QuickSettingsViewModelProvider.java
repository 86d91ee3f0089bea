/*
 * Supplies QuickSettingsActivity's view model pieces on demand, chosen by kind: 0 gives the
 * default ViewModelProvider.Factory, 1 gives the ViewModelStore, and any other value gives the
 * default creation extras.
 */
package app.connection2;

import cn.taltenex.mercury.main.QuickSettingsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 按类型提供ViewModel工厂、存储或创建参数
public final class QuickSettingsViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final QuickSettingsActivity activity;

    public QuickSettingsViewModelProvider(QuickSettingsActivity quickSettingsActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = quickSettingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Every kind other than 0 and 1 lands here; for example, kind 2 and kind 7 both get
            // the extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
