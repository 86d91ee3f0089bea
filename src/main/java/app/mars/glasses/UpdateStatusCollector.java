/*
 * Sets the fragment's unitText to either a done message or an updating message for each update
 * status. create stores the status in value on a fresh instance bound to the fragment. invoke
 * builds that instance and runs invokeSuspend once. invokeSuspend compares the status against
 * three enum constants to pick the string resource.
 */
package app.mars.glasses;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.fota.UpdateManager;

import app.glasses.layout.GlassesScreenBinding;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UpdateStatusCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;
    public final MarsGlassesFragment fragment;

    public UpdateStatusCollector(MarsGlassesFragment marsGlassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = marsGlassesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UpdateStatusCollector updateStatusCollector = new UpdateStatusCollector(this.fragment, continuation);
        updateStatusCollector.value = obj;
        return updateStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // An argument that is not an UpdateManager.StatusType fails this cast before any instance
        // is built.
        UpdateStatusCollector updateStatusCollector = (UpdateStatusCollector) create((UpdateManager.StatusType) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        updateStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        UpdateManager.StatusType statusType = (UpdateManager.StatusType) this.value;
        // Three statuses count as finished, so a failed install or one blocked by low battery also
        // shows the done text. Every other status, including null, shows the updating text.
        if (statusType == UpdateManager.StatusType.COMPLETED || statusType == UpdateManager.StatusType.INSTALL_LOW_BATTERY || statusType == UpdateManager.StatusType.INSTALL_ERROR) {
            GlassesScreenBinding glassesScreenBinding = this.fragment.binding;
            Intrinsics.checkNotNull(glassesScreenBinding);
            // binding must be non-null or checkNotNull throws. getString needs the fragment
            // attached to a context.
            glassesScreenBinding.unitText.setText(this.fragment.getString(R.string.glasses_update_done));
        } else {
            GlassesScreenBinding glassesScreenBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(glassesScreenBinding2);
            glassesScreenBinding2.unitText.setText(this.fragment.getString(R.string.glasses_updating));
        }
        return Unit.INSTANCE;
    }
}
