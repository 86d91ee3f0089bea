/*
 * Provides zero-argument actions over a single MutableState, with the action chosen by a kind
 * fixed at construction. Most kinds write a fixed value or flip a Boolean and return Unit. A few
 * only read the state and return something derived from it. The value stored in the state must
 * match the casts of the chosen kind, otherwise invoke throws ClassCastException.
 */
package wifi.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavBackStackEntry;

import app.account.tasks.BirthdayPickerScreens;
import app.account.tasks.DefaultVariant;
import app.account.tasks.HiddenState;
import app.account.tasks.NicknameLabel;
import app.misc.StateUtils;

import gestures.DeltaHandlerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import values.StoredValue;

public final class StateSupplierLambda extends Lambda implements me.a_2 {
    /**
     * Kinds 0 to 28 have their own branches. Any other value sets the state to false.
     */
    public final int kind;
    public final MutableState state;

    public StateSupplierLambda(MutableState mutableState, int i) {
        super(0);
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        HiddenState hiddenState = HiddenState.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Flips the stored Boolean. Kinds 7 and 21 do the same, and a null value throws on
                // unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                // Leaves the state untouched and returns a new list of the back-stack entries
                // whose navigator name is "composable". For example, entries with navigators
                // composable, dialog and composable give a list of two. An empty input gives an
                // empty list.
                Iterable iterable = (Iterable) mutableState.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    NavBackStackEntry entry = (NavBackStackEntry) obj;
                    if (Intrinsics.areEqual(entry.getDestination().getNavigatorName(), "composable")) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                NicknameLabel nicknameLabel = NicknameLabel.NICKNAME;
                SimpleDateFormat nicknameDateFormat = BirthdayPickerScreens.DATE_FORMAT;
                mutableState.setValue(nicknameLabel);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                DefaultVariant defaultVariant = DefaultVariant.DEFAULT;
                SimpleDateFormat variantDateFormat = BirthdayPickerScreens.DATE_FORMAT;
                mutableState.setValue(defaultVariant);
                return unit;
            case 14:
                // A new TextFieldValue is built on every call, so each call stores a different
                // object.
                TextFieldValue emptyValue = new w1.z_2(6, 0L, "");
                SimpleDateFormat textDateFormat = BirthdayPickerScreens.DATE_FORMAT;
                mutableState.setValue(emptyValue);
                return unit;
            case 15:
                SimpleDateFormat hiddenDateFormat = BirthdayPickerScreens.DATE_FORMAT;
                // Kinds 15 and 16 both store the HiddenState singleton.
                mutableState.setValue(hiddenState);
                return unit;
            case 16:
                SimpleDateFormat resetDateFormat = BirthdayPickerScreens.DATE_FORMAT;
                mutableState.setValue(hiddenState);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                Boolean flag = (Boolean) mutableState.getValue();
                // Writes only when the value is false, so a state that is already true sees no
                // write. Null throws on unboxing.
                if (!flag.booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                // Wraps the function held in the state in a new DeltaHandlerState on each call.
                return new DeltaHandlerState((Function1) mutableState.getValue());
            case 21:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 22:
                // Calls the stored supplier and returns the LazyLayoutItemProvider it builds. Each
                // call invokes it again.
                return (LazyLayoutItemProvider) ((Function0) mutableState.getValue()).invoke();
            case 23:
                // Only this kind tolerates a null state, and it returns null in that case instead
                // of reading.
                return mutableState != null ? (List) mutableState.getValue() : null;
            case 24:
                Boolean current = (Boolean) mutableState.getValue();
                // Unboxing here makes a null value throw, although the boxed Boolean itself is
                // what is returned.
                current.booleanValue();
                return current;
            case 25:
                return (StoredValue) mutableState.getValue();
            case 26:
                // Sets true only when StateUtils.isReadyAnimationActive reports false for this
                // same state. Kind 27 does the same with isGuideAnimationActive.
                if (!StateUtils.isReadyAnimationActive(mutableState)) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            case 27:
                if (!StateUtils.isGuideAnimationActive(mutableState)) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
