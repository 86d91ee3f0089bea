package app.account.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The profile edit sheet's pickers under the name ProfileEditSheetContent calls them by: the gender,
 * birthday and avatar option sheets of BirthdayPickerScreens, handed the sheet's dismiss and select
 * callbacks (plain Kotlin functions there, the minified function types here).
 */
public final class ProfileComposables {
    private ProfileComposables() {
    }

    public static final void genderPicker(Integer selectedGender, Function0 onDismiss, Function1 onSelect, Object composer, int changed) {
        BirthdayPickerScreens.genderPickerSheet(selectedGender, () -> onDismiss.invoke(), value -> onSelect.invoke(value),
                (x0.m_2) composer, changed);
    }

    public static final void birthdayPicker(String birthday, Function0 onDismiss, Function1 onSelect, Object composer, int changed) {
        BirthdayPickerScreens.birthdayPickerSheet(birthday, () -> onDismiss.invoke(), value -> onSelect.invoke(value),
                (x0.m_2) composer, changed);
    }

    /** The profile card with its edit sheet (BirthdayPickerScreens.profileCard), under the name its restart lambda calls. */
    public static final void profileEditSheet(J0.o modifier, cn.taltenex.mercury.account.model.UserInfo userInfo,
            account.delete.MultiActionLambda avatarPicker, Function0 onNicknameClick, UserInfoUpdateLambda avatarResult,
            UserInfoUpdateLambda profileResult, cn.taltenex.mercury.connectivity.GeneralSettingsRequest.GeneralSettings generalSettings,
            Object composer, int changed) {
        BirthdayPickerScreens.profileCard(modifier, userInfo, avatarPicker, () -> onNicknameClick.invoke(), avatarResult, profileResult,
                generalSettings, (x0.m_2) composer, changed);
    }

    public static final void optionPicker(Function0 onDismiss, Function1 onSelect, Object composer, int changed) {
        BirthdayPickerScreens.avatarPickerSheet(() -> onDismiss.invoke(), value -> onSelect.invoke(value), (x0.m_2) composer, changed);
    }
}
