/*
 * A zero-argument function reference bound to a MainViewModel; when invoked, it hands
 * HiddenTipState to that view model's tipStateMutable.
 */
package app.connection2;

import cn.taltenex.mercury.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 隐藏连接失败提示的方法引用
public final class HideConnectFailedTipRef extends ne.i_2 implements Function0 {
    public final int kind;

    public HideConnectFailedTipRef(int paramCount, Object receiver, Class cls, String str, String str2, int flags, int kind) {
        // The arguments reach the superclass in a different order from this constructor's: count,
        // flags, class, receiver, name, signature.
        super(paramCount, flags, cls, receiver, str, str2);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Both cases do the same thing, so kind does not change behaviour. The receiver b must
            // be a MainViewModel, or the cast throws.
            case 0: {
                MainViewModel viewModel = (MainViewModel) this.b;
                HiddenTipState hidden = HiddenTipState.INSTANCE;
                Be.W0_2 tipState = viewModel.tipStateMutable;
                // getClass() throws NullPointerException here if tipStateMutable is null, before
                // any update is attempted.
                tipState.getClass();
                tipState.j(null, hidden);
                return Unit.INSTANCE;
            }
            default: {
                MainViewModel viewModel = (MainViewModel) this.b;
                HiddenTipState hidden = HiddenTipState.INSTANCE;
                Be.W0_2 tipState = viewModel.tipStateMutable;
                tipState.getClass();
                tipState.j(null, hidden);
                return Unit.INSTANCE;
            }
        }
    }
}
