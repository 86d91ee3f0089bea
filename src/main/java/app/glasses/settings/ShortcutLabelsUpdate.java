/*
 * Coroutine body that receives a GeneralSettingsRepository.Shortcuts value, stores it on the
 * ShortcutsFragment and shows the titles of its forward and backward functions. Each function is
 * looked up in the fragment's shortcutMap, whose values are FunctionRes. Its title goes into the
 * detail text of one of two rows in the fragment's binding.
 */
package app.glasses.settings;

import android.widget.TextView;

import app.common.ContentBinding;
import app.dialog3.FunctionRes;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;

import com.amap.api.col._3nl.p6_2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShortcutLabelsUpdate extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object shortcuts;
    public final ShortcutsFragment fragment;

    public ShortcutLabelsUpdate(ShortcutsFragment shortcutsFragment, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.fragment = shortcutsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ShortcutLabelsUpdate shortcutLabelsUpdate = new ShortcutLabelsUpdate(this.fragment, continuation2);
        shortcutLabelsUpdate.shortcuts = obj;
        return shortcutLabelsUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShortcutLabelsUpdate shortcutLabelsUpdate = (ShortcutLabelsUpdate) create((GeneralSettingsRepository.Shortcuts) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        shortcutLabelsUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        GeneralSettingsRepository.Shortcuts shortcuts = (GeneralSettingsRepository.Shortcuts) this.shortcuts;
        // Stored first because the backward lookup below reads fragment.shortcuts rather than the
        // local value; here both refer to the same object.
        this.fragment.shortcuts = shortcuts;
        p6_2 toolBarBinding = this.fragment.binding;
        // This binding check comes after fragment.shortcuts is set, so a missing binding still
        // leaves the new value stored.
        if (toolBarBinding != null) {
            TextView forwardText = (TextView) ((ContentBinding) toolBarBinding.d).detail;
            Object shortcutMap = this.fragment.shortcutMap;
            Object forward = ((Map) shortcutMap).get(shortcuts.getForward());
            // A forward function with no entry in shortcutMap throws here, before either label
            // changes.
            Intrinsics.checkNotNull(forward);
            forwardText.setText(((FunctionRes) forward).title);
            p6_2 toolBarBinding2 = this.fragment.binding;
            if (toolBarBinding2 != null) {
                TextView backwardText = (TextView) ((ContentBinding) toolBarBinding2.c).detail;
                Object backward = ((Map) shortcutMap).get(this.fragment.shortcuts.getBackward());
                // The same applies to backward. In that case the forward label and the stored
                // shortcuts are already updated while the backward label still shows the old
                // title.
                Intrinsics.checkNotNull(backward);
                backwardText.setText(((FunctionRes) backward).title);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
