/*
 * Keeps every input of ProfileComposables.profileEditSheet so the whole edit sheet can be drawn
 * again with exactly those inputs. These are the modifier, user info, update action, back action,
 * gender and birthday handlers, and settings. The flags come from the stored changed bits.
 */
package app.account.tasks;

import account.delete.MultiActionLambda;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import J0.Modifier;

public final class ProfileEditSheetDisplay extends Lambda implements Function2 {
    public final Modifier modifier;
    public final UserInfo userInfo;
    public final MultiActionLambda updateAction;
    public final Function0 onBack;
    public final UserInfoUpdateLambda genderHandler;
    public final UserInfoUpdateLambda birthdayHandler;
    public final GeneralSettingsRequest.GeneralSettings settings;
    /**
     * Stored change bits; bit 0 is always set on them before they pass through x0.d_2.Z.
     */
    public final int changed;

    public ProfileEditSheetDisplay(Modifier modifier, UserInfo userInfo, MultiActionLambda updateAction, Function0 onBack,
            UserInfoUpdateLambda genderHandler, UserInfoUpdateLambda birthdayHandler, GeneralSettingsRequest.GeneralSettings settings,
            int changed) {
        super(2);
        this.modifier = modifier;
        this.userInfo = userInfo;
        this.updateAction = updateAction;
        this.onBack = onBack;
        this.genderHandler = genderHandler;
        this.birthdayHandler = birthdayHandler;
        this.settings = settings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = x0.d_2.Z(this.changed | 1);
        UserInfoUpdateLambda birthdayHandler = this.birthdayHandler;
        Modifier modifier = this.modifier;
        MultiActionLambda updateAction = this.updateAction;
        UserInfoUpdateLambda genderHandler = this.genderHandler;
        // Argument order must follow profileEditSheet: modifier, user info, update action, back
        // action, gender handler, birthday handler, settings, composer, flags.
        ProfileComposables.profileEditSheet(modifier, this.userInfo, updateAction, this.onBack, genderHandler,
                birthdayHandler, this.settings, composer, flags);
        return Unit.INSTANCE;
    }
}
