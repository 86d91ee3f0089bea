/*
 * Runs a no-argument action picked by kind. Kinds 0, 1 and 2 all call q() on the inherited field
 * a, cast to H_2. Any other kind casts a to PairViewModel and sets its uiState to a PairPreparing
 * built with two false flags. Every branch returns Unit.INSTANCE.
 */
package account.security.ui;

import Be.W0_2;

import W3.H_2;

import cn.taltenex.mercury.pair.PairPreparing;
import cn.taltenex.mercury.pair.PairViewModel;
import kotlin.Unit;

public final class ActionReference extends ne.a_2 implements me.a_2 {
    public final int kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The super call takes the arguments in a different order from this constructor: flags
        // moves to second place and receiver to fourth.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((H_2) this.a).q();
                return Unit.INSTANCE;
            case 1:
                ((H_2) this.a).q();
                return Unit.INSTANCE;
            case 2:
                ((H_2) this.a).q();
                return Unit.INSTANCE;
            default:
                PairViewModel pairViewModel = (PairViewModel) this.a;
                pairViewModel.getClass();
                PairPreparing preparing = new PairPreparing(false, false);
                W0_2 uiState = pairViewModel.uiState;
                uiState.getClass();
                uiState.j(null, preparing);
                return Unit.INSTANCE;
        }
    }
}
