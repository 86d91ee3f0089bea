/*
 * A no-argument callback bound to one AMapActivity that returns, by its mode number, the
 * activity's default view-model provider factory (0), its view-model store (1) or, for any other
 * mode, its default view-model creation extras.
 */
package app.map;

import cn.taltenex.mercury.map.ali.AMapActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final int mode;
    public final AMapActivity this$0;

    public ActivityViewModelSource(AMapActivity aMapActivity, int i) {
        super(0);
        this.mode = i;
        this.this$0 = aMapActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.this$0.getDefaultViewModelProviderFactory();
            case 1:
                return this.this$0.getViewModelStore();
            default:
                return this.this$0.getDefaultViewModelCreationExtras();
        }
    }
}
