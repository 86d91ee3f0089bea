/*
 * Shows or hides the fragment's action row depending on whether the latest ROM update model
 * carries a version. create stores the model in value on a fresh instance bound to the fragment.
 * invoke builds that instance and runs invokeSuspend once. invokeSuspend reads the model back and
 * changes the binding. A null version always hides the row. A non-null version shows the row only
 * while the header row is not visible, and otherwise leaves the row unchanged.
 */
package app.mars.glasses;

import android.view.View;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.fota.data.RomUpdateModel;

import app.glasses.layout.GlassesScreenBinding;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RomVersionCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;
    public final MarsGlassesFragment fragment;

    public RomVersionCollector(MarsGlassesFragment marsGlassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = marsGlassesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RomVersionCollector romVersionCollector = new RomVersionCollector(this.fragment, continuation);
        romVersionCollector.value = obj;
        return romVersionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // An argument that is not a RomUpdateModel fails this cast before any instance is built.
        RomVersionCollector romVersionCollector = (RomVersionCollector) create((RomUpdateModel) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        romVersionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // A null version hides actionRow without looking at the header row.
        if (((RomUpdateModel) this.value).getVERSION() != null) {
            GlassesScreenBinding glassesScreenBinding = this.fragment.binding;
            Intrinsics.checkNotNull(glassesScreenBinding);
            // The header row takes precedence. While it is visible, actionRow keeps its current
            // visibility, so a model with a version leaves a hidden row hidden.
            if (glassesScreenBinding.headerRow.getVisibility() != View.VISIBLE) {
                GlassesScreenBinding glassesScreenBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(glassesScreenBinding2);
                glassesScreenBinding2.actionRow.setVisibility(View.VISIBLE);
            }
        } else {
            GlassesScreenBinding glassesScreenBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(glassesScreenBinding3);
            glassesScreenBinding3.actionRow.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
