/*
 * Supplies, by variant, one of the three inputs an androidx ViewModel lookup takes from
 * KuGouLoginActivity. Variant 0 returns the default factory, variant 1 the ViewModelStore, and any
 * other value the default creation extras. Each call reads the activity again rather than keeping
 * a copy.
 */
package app.login.ui;

import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KuGouLoginViewModelProvider extends Lambda implements Function0 {
    public final int variant;
    public final KuGouLoginActivity this$0;

    public KuGouLoginViewModelProvider(KuGouLoginActivity kuGouLoginActivity, int i) {
        super(0);
        this.variant = i;
        this.this$0 = kuGouLoginActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.this$0.getDefaultViewModelProviderFactory();
            case 1:
                return this.this$0.getViewModelStore();
            default:
                return this.this$0.getDefaultViewModelCreationExtras();
        }
    }
}
