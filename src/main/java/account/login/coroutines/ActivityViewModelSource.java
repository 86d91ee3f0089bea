/*
 * Lazily supplies the LoginActivity's view-model plumbing by kind: 0 returns the default factory,
 * 1 returns the ViewModelStore, and any other value returns the default creation extras.
 */
package account.login.coroutines;

import cn.taltenex.mercury.account.login.LoginActivity;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements me.a_2 {
    public final int kind;
    public final LoginActivity activity;

    /**
     * super(0) declares a zero-argument function, as invoke() expects.
     */
    public ActivityViewModelSource(LoginActivity loginActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
