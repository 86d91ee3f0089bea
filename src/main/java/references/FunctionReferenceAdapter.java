package references;

import cn.taltenex.mercury.pair.DiscoveredDevice;
import cn.taltenex.mercury.pair.PairViewModel;

import app.lambda.LambdaBase;
import kotlin.Unit;

/**
 * One-argument function references, picked by kind (the R8-merged form, like
 * app.focus.dispatch.FocusDispatchAction for the no-argument ones). Kind 3 is
 * PairViewModel::onDiscoveredItemSelected, the pair screen's tap on a found device, which the view
 * model handles in onDeviceSelected.
 */
public final class FunctionReferenceAdapter extends LambdaBase implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object owner, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, flags, ownerClass, owner, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 3:
                ((PairViewModel) this.receiver).onDeviceSelected((DiscoveredDevice) argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No function reference of kind " + this.kind);
        }
    }
}
