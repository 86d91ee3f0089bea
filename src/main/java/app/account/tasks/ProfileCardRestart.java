package app.account.tasks;

import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Restart step of BirthdayPickerScreens.profileCard: reruns it with the captured arguments, the
 * captured flags with their low bit forced on.
 */
public final class ProfileCardRestart extends Lambda implements me.e_2 {
    public final J0.o modifier;
    public final UserInfo userInfo;
    public final account.delete.MultiActionLambda avatarPicker;
    public final me.a_2 onNicknameClick;
    public final UserInfoUpdateLambda avatarResult;
    public final UserInfoUpdateLambda profileResult;
    public final GeneralSettingsRequest.GeneralSettings generalSettings;
    public final int changed;

    public ProfileCardRestart(J0.o modifier, UserInfo userInfo, account.delete.MultiActionLambda avatarPicker, me.a_2 onNicknameClick,
            UserInfoUpdateLambda avatarResult, UserInfoUpdateLambda profileResult,
            GeneralSettingsRequest.GeneralSettings generalSettings, int changed) {
        super(2);
        this.modifier = modifier;
        this.userInfo = userInfo;
        this.avatarPicker = avatarPicker;
        this.onNicknameClick = onNicknameClick;
        this.avatarResult = avatarResult;
        this.profileResult = profileResult;
        this.generalSettings = generalSettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        BirthdayPickerScreens.profileCard(this.modifier, this.userInfo, this.avatarPicker, this.onNicknameClick,
                this.avatarResult, this.profileResult, this.generalSettings, (x0.m_2) composer,
                x0.d_2.Z(this.changed | 1));
        return Unit.INSTANCE;
    }
}
