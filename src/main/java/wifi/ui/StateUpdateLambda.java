/*
 * Provides one-argument callbacks that write or use a single MutableState, with the callback
 * chosen by a kind fixed at construction. Text, number, focus and date callbacks store the
 * argument or a value taken from it. Others flip a Boolean, forward the argument to a function
 * held in the state, draw a bottom line, or keep a PAG animation view in step with the state. The
 * state's contents and the argument must match the casts of the chosen kind, or invoke throws.
 */
package wifi.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import app.account.tasks.DateUnit;
import account.login.coroutines.LoginType;
import app.misc.OffsetUtils;
import app.misc.StateUtils;

import choice.ChoicePair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import style.LineStyle;

import org.libpag.PAGView;

public final class StateUpdateLambda extends Lambda implements Function1 {
    /**
     * Kinds 0 to 24 have their own branches. Any other value drives the guide PAG view.
     */
    public final int kind;
    public final MutableState state;

    public StateUpdateLambda(MutableState mutableState, int i) {
        super(1);
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                // The Kotlin null check throws if the callback gets null instead of text. The text
                // kinds 3, 6, 8, 9, 11 and 18 follow the same rule.
                Intrinsics.checkNotNullParameter(text, "it");
                mutableState.setValue(text);
                return unit;
            case 1:
                ((Boolean) obj).getClass();
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 2:
                ((Boolean) obj).getClass();
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 3:
                String enteredText = (String) obj;
                Intrinsics.checkNotNullParameter(enteredText, "it");
                mutableState.setValue(enteredText);
                return unit;
            case 4:
                // The Integer is stored as given, including null. Kind 16 matches.
                mutableState.setValue((Integer) obj);
                return unit;
            case 5:
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Writes false only when the focus state's a() returns true, and otherwise leaves
                // the state as it is.
                if (focusState.a()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            case 6:
                String typedText = (String) obj;
                Intrinsics.checkNotNullParameter(typedText, "it");
                mutableState.setValue(typedText);
                return unit;
            case 7:
                // Only the argument's presence matters. Any non-null LoginType sets the flag to
                // true.
                Intrinsics.checkNotNullParameter((LoginType) obj, "it");
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                String inputText = (String) obj;
                Intrinsics.checkNotNullParameter(inputText, "it");
                mutableState.setValue(inputText);
                return unit;
            case 9:
                String fieldText = (String) obj;
                Intrinsics.checkNotNullParameter(fieldText, "it");
                mutableState.setValue(fieldText);
                return unit;
            case 10:
                Object item = obj;
                Intrinsics.checkNotNullParameter(item, "it");
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                String valueText = (String) obj;
                Intrinsics.checkNotNullParameter(valueText, "it");
                mutableState.setValue(valueText);
                return unit;
            case 12:
                // Passes the argument as a Float to the function held in the state and returns
                // that function's Float. The state itself is not changed.
                return (Float) ((Function1) mutableState.getValue()).invoke(Float.valueOf(((Number) obj).floatValue()));
            case 13:
                DateUnit dateUnit = (DateUnit) obj;
                Intrinsics.checkNotNullParameter(dateUnit, "it");
                // Stores the unit's value field, not the unit object. Kinds 14 and 15 do the same.
                mutableState.setValue(dateUnit.value);
                return unit;
            case 14:
                DateUnit selectedUnit = (DateUnit) obj;
                Intrinsics.checkNotNullParameter(selectedUnit, "it");
                mutableState.setValue(selectedUnit.value);
                return unit;
            case 15:
                DateUnit chosenUnit = (DateUnit) obj;
                Intrinsics.checkNotNullParameter(chosenUnit, "it");
                mutableState.setValue(chosenUnit.value);
                return unit;
            case 16:
                mutableState.setValue((Integer) obj);
                return unit;
            case 17:
                FocusState newFocusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(newFocusState, "it");
                // Stores the result of the focus state's a() on every change, whether it is true
                // or false.
                mutableState.setValue(Boolean.valueOf(newFocusState.a()));
                return unit;
            case 18:
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                mutableState.setValue(input);
                return unit;
            case 19:
                Configuration changedConfiguration = (Configuration) obj;
                // Copies the configuration before storing it, so later changes made to the passed
                // object do not reach the stored value.
                Configuration configuration = new Configuration(changedConfiguration);
                Object compositionLocal = AndroidCompositionLocals_androidKt.a;
                mutableState.setValue(configuration);
                return unit;
            case 20:
                ChoicePair choice = (ChoicePair) obj;
                // Stores one side of the pair. For example, useSecond true stores second, and
                // false stores first.
                mutableState.setValue(choice.useSecond ? choice.second : choice.first);
                return unit;
            case 21:
                List items = (List) obj;
                // A null state makes this a no-op, which matches the null-tolerant read in
                // StateSupplierLambda kind 23.
                if (mutableState != null) {
                    mutableState.setValue(items);
                }
                return unit;
            case 22:
                long packedValue = ((Offset) obj).packedValue;
                ((Function1) mutableState.getValue()).invoke(new Offset(packedValue));
                return unit;
            case 23:
                LayoutNodeDrawScope contentScope = (LayoutNodeDrawScope) obj;
                // Draws the node's own content first, so the line is painted on top of it.
                contentScope.drawContent();
                float strokeWidth = contentScope.L(((LineStyle) mutableState.getValue()).width);
                DrawScope canvasScope = contentScope.canvasDrawScope;
                // Shifts the line up by half its stroke so the whole stroke stays within bounds.
                // For example, a value of 100 from Size.d and a stroke of 4 give a line at y = 98.
                float lineY = Size.d(canvasScope.f()) - (strokeWidth / 2);
                // Line along the bottom edge, inset by half the stroke width
                DrawScope.g0(contentScope, ((LineStyle) mutableState.getValue()).color, OffsetUtils.offset(0.0f, lineY), OffsetUtils.offset(Size.f(canvasScope.f()), lineY), strokeWidth, 0.0f, 496);
                return unit;
            case 24:
                PAGView readyView = (PAGView) obj;
                Intrinsics.checkNotNullParameter(readyView, "it");
                // The path is set only when it differs, so repeated calls do not reload the same
                // asset.
                if (!Intrinsics.areEqual(readyView.getPath(), "assets://pag/setup_ready_matching_bmp.pag")) {
                    readyView.setPath("assets://pag/setup_ready_matching_bmp.pag");
                }
                // Play and stop are called only when the view's playing state differs from what
                // StateUtils reports for this state, so repeated calls leave a running or stopped
                // view alone.
                if (StateUtils.isReadyAnimationActive(mutableState)) {
                    if (!readyView.isPlaying()) {
                        readyView.play();
                    }
                } else {
                    if (readyView.isPlaying()) {
                        readyView.stop();
                    }
                }
                return unit;
            default:
                PAGView guideView = (PAGView) obj;
                Intrinsics.checkNotNullParameter(guideView, "it");
                // Same flow as kind 24, but with the guide asset and
                // StateUtils.isGuideAnimationActive.
                if (!Intrinsics.areEqual(guideView.getPath(), "assets://pag/setup_guide_matching_02.pag")) {
                    guideView.setPath("assets://pag/setup_guide_matching_02.pag");
                }
                if (StateUtils.isGuideAnimationActive(mutableState)) {
                    if (!guideView.isPlaying()) {
                        guideView.play();
                    }
                } else {
                    if (guideView.isPlaying()) {
                        guideView.stop();
                    }
                }
                return unit;
        }
    }
}
