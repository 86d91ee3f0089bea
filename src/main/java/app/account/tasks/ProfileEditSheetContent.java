/*
 * Draws the body of a bottom sheet by reading the sheet kind from sheetState and showing a gender
 * picker, a birthday picker, an option picker, or nothing. Each picker gets a dismiss action and a
 * select action that both capture sheetState, and the select action also wraps the matching
 * handler. Callbacks are cached through the composer and rebuilt only when the handler they wrap
 * changes. SetPageStateAction, SetPickerStateAction and SetSheetStateAction store the GenderSheet,
 * BirthdaySheet and OptionSheet values tested here.
 */
package app.account.tasks;

import account.delete.MultiActionLambda;
import app.compose.DispatchLambda;
import wifi.ui.StateSupplierLambda;
import cn.taltenex.mercury.account.model.UserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class ProfileEditSheetContent extends Lambda implements Function3 {
    public final UserInfo userInfo;
    public final UserInfoUpdateLambda genderHandler;
    public final UserInfoUpdateLambda birthdayHandler;
    public final MultiActionLambda updateAction;
    /**
     * Holds the EditSheet kind; a null value fails every check and reaches the last, empty branch.
     */
    public final MutableState sheetState;
    /**
     * Read only by the option branch, through its dismiss action.
     */
    public final MutableState optionState;

    public ProfileEditSheetContent(UserInfo userInfo, UserInfoUpdateLambda genderHandler, UserInfoUpdateLambda birthdayHandler,
            MultiActionLambda updateAction, MutableState sheetState, MutableState optionState) {
        super(3);
        this.userInfo = userInfo;
        this.genderHandler = genderHandler;
        this.birthdayHandler = birthdayHandler;
        this.updateAction = updateAction;
        this.sheetState = sheetState;
        this.optionState = optionState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        f0.w_2 scope = (f0.w_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BetterModalBottomSheet");
        ComposerImpl skipComposer;
        // nothing changed and the composer may skip this group
        if ((changed & 0x51) == 16 && (skipComposer = (ComposerImpl) composer).B()) {
            skipComposer.P();
        } else {
            MutableState sheetState = this.sheetState;
            EditSheet sheet = (EditSheet) sheetState.getValue();
            boolean isGenderSheet = sheet instanceof GenderSheet;
            // Marker compared against cached values to tell that nothing has been stored yet.
            x0.Q_2 empty = x0.l_2.a;
            UserInfo userInfo = this.userInfo;
            if (isGenderSheet) {
                ComposerImpl impl = (ComposerImpl) composer;
                // Each impl.V in a branch is matched by an impl.p(false) in the same branch, so
                // keep them paired when adding or moving steps.
                impl.V(462572335);
                Integer gender = userInfo.getGender();
                // A missing gender is passed to the picker as 3.
                Integer selectedGender = gender != null ? gender.intValue() : 3;
                impl.V(462572497);
                Object dismissValue = impl.K();
                // The dismiss action is built only when the cache holds the marker, and it is
                // reused after that without any key.
                if (dismissValue == empty) {
                    dismissValue = new StateSupplierLambda(sheetState, 15);
                    impl.e0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                impl.p(false);
                impl.V(462572564);
                UserInfoUpdateLambda genderHandler = this.genderHandler;
                boolean handlerChanged = impl.h(genderHandler);
                Object selectValue = impl.K();
                // A new select action is built whenever genderHandler differs from the one seen
                // last time.
                if (handlerChanged || selectValue == empty) {
                    selectValue = new DispatchLambda(genderHandler, sheetState, 16);
                    impl.e0(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                impl.p(false);
                ProfileComposables.genderPicker(selectedGender, onDismiss, onSelect, impl, 48);
                impl.p(false);
            } else if (sheet instanceof BirthdaySheet) {
                ComposerImpl impl = (ComposerImpl) composer;
                impl.V(462572749);
                String birthday = userInfo.getBirthday();
                // A null birthday stays null; otherwise it passes through we.n.j with "-" and "/"
                // before being shown.
                String displayBirthday = birthday != null ? we.n.j(birthday, "-", "/") : null;
                impl.V(462572902);
                Object dismissValue = impl.K();
                // Same build-once rule as the gender dismiss action.
                if (dismissValue == empty) {
                    dismissValue = new StateSupplierLambda(sheetState, 16);
                    impl.e0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                impl.p(false);
                impl.V(462572969);
                UserInfoUpdateLambda birthdayHandler = this.birthdayHandler;
                boolean handlerChanged = impl.h(birthdayHandler);
                Object selectValue = impl.K();
                // Rebuilt whenever birthdayHandler changes.
                if (handlerChanged || selectValue == empty) {
                    selectValue = new DispatchLambda(birthdayHandler, sheetState, 17);
                    impl.e0(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                impl.p(false);
                ProfileComposables.birthdayPicker(displayBirthday, onDismiss, onSelect, impl, 48);
                impl.p(false);
            } else if (sheet instanceof OptionSheet) {
                ComposerImpl impl = (ComposerImpl) composer;
                impl.V(462573154);
                impl.V(462573216);
                Object dismissValue = impl.K();
                if (dismissValue == empty) {
                    // Unlike the other branches, the dismiss action here also captures
                    // optionState.
                    dismissValue = new StateResetLambda(optionState, sheetState, 1);
                    impl.e0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                impl.p(false);
                impl.V(462573357);
                MultiActionLambda updateAction = this.updateAction;
                boolean actionChanged = impl.h(updateAction);
                Object selectValue = impl.K();
                // Rebuilt whenever updateAction changes.
                if (actionChanged || selectValue == empty) {
                    selectValue = new DispatchLambda(updateAction, sheetState, 18);
                    impl.e0(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                impl.p(false);
                // No current value is passed; the option picker receives only its two actions.
                ProfileComposables.optionPicker(onDismiss, onSelect, impl, 6);
                impl.p(false);
            } else if (Intrinsics.areEqual(sheet, HiddenState.INSTANCE)) {
                ComposerImpl impl = (ComposerImpl) composer;
                impl.V(462573541);
                impl.p(false);
            } else {
                ComposerImpl impl = (ComposerImpl) composer;
                impl.V(462573555);
                impl.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
