/*
 * Shows the label for a selected timeout value on TimeoutSettingsFragment's gesture row. invoke
 * passes the Integer through create into a fresh instance. invokeSuspend looks the value up in the
 * fragment's timeoutOptions map and writes the entry's title, or the number itself when there is
 * no entry or no title. The body never suspends and returns Unit.
 */
package app.glasses.settings;

import android.widget.TextView;

import java.util.Map;

import app.dialog3.FunctionRes;
import app.ui.rows.GestureRowBinding;
import app.relay.BrightnessBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.misc2.N2_2;

public final class SettingValueUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final TimeoutSettingsFragment owner;

    public SettingValueUpdater(TimeoutSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SettingValueUpdater settingValueUpdater = new SettingValueUpdater(this.owner, continuation);
        settingValueUpdater.value = value;
        return settingValueUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be an Integer or null; any other type throws ClassCastException.
        Unit unit = Unit.INSTANCE;
        ((SettingValueUpdater) create((Integer) value, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);

        Integer selected = (Integer) this.value;
        TimeoutSettingsFragment fragment = this.owner;
        BrightnessBinding brightnessBinding = fragment.binding;
        // Requires the fragment's view to exist; otherwise UninitializedPropertyAccessException is
        // thrown before the text changes.
        if (brightnessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) ((GestureRowBinding) brightnessBinding.gestureRow).actionText;
        // timeoutOptions must be a Map, and its keys must be Integer to match; a Long key with the
        // same number would never be found.
        FunctionRes descriptionTimeoutOption = (FunctionRes) ((Map) fragment.timeoutOptions).get(selected);
        String str = descriptionTimeoutOption != null ? descriptionTimeoutOption.title : null;
        // For example, if 30 has no entry or its entry's title is null, the text reads "30"; a
        // null selection reads "null", because String.valueOf takes the Object overload.
        if (str == null) {
            str = String.valueOf(selected);
        }
        textView.setText(str);
        return Unit.INSTANCE;
    }
}
