/*
 * Defers one of two composable calls until Compose invokes it with a Composer and an int. The
 * constructor used sets $id, which picks in invoke between PasswordFieldRow.row (id 0) and
 * MeFragment.renderContent (id 1). Both constructors store their two object arguments in the
 * untyped $action3 and $action4 fields. The int passed at call time is read and dropped; the
 * $$changed value captured at construction is used instead, with its lowest bit set.
 */
package app.di;

import androidx.compose.runtime.Composer;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.main.me.MeFragment;

import app.misc.PasswordFieldRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AccountLambda extends Lambda implements Function2 {
    public final Object $action3;
    public final Object $action4;
    public final boolean $enabled;
    public final boolean $isAutoLayout;
    public final int $$changed;
    public final int $id;

    /**
     * For id 0, $action3 must be the change callback and $action4 the action callback, because
     * invoke casts them back to those types.
     */
    public AccountLambda(boolean z, boolean z2, FieldChangeCallback fieldChangeCallback, FieldActionCallback fieldActionCallback, int i) {
        super(2); this.$id = 0;
        this.$enabled = z;
        this.$isAutoLayout = z2;
        this.$action3 = fieldChangeCallback;
        this.$action4 = fieldActionCallback;
        this.$$changed = i;
    }

    public AccountLambda(MeFragment meFragment, AccountViewModel accountViewModel, boolean z, boolean z2, int i) {
        super(2); this.$id = 1;
        this.$action3 = meFragment;
        this.$action4 = accountViewModel;
        this.$enabled = z;
        this.$isAutoLayout = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // $$changed | 1 forces the lowest bit on, so a captured value of 4 reaches Z as 5.
                int changed = x0.d_2.Z(this.$$changed | 1);
                FieldChangeCallback fieldChangeCallback = (FieldChangeCallback) this.$action3;
                FieldActionCallback fieldActionCallback = (FieldActionCallback) this.$action4;
                PasswordFieldRow.row(this.$enabled, this.$isAutoLayout, fieldChangeCallback, fieldActionCallback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = x0.d_2.Z(this.$$changed | 1);
                AccountViewModel accountViewModel = (AccountViewModel) this.$action4;
                MeFragment.renderContent((MeFragment) this.$action3, accountViewModel, this.$enabled, this.$isAutoLayout, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
