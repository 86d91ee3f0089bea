package accountui;

import app.misc.LocalizedStrings;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.account.model.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The account panel that slides over the device screen: the user's nickname in an editable field
 * (each change goes to onEdit as the user with that nickname), the gender and birthday on record, and
 * the save action (onSave). A null user shows an empty profile.
 */
public final class AccountScreens {
    private AccountScreens() {
    }

    public static void accountPanel(Object modifier, UserInfo user, Function1 onEdit, Function0 onSave, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(-262391466);
        UserInfo info = user != null ? user : new UserInfo(null, null, null, null, null, null, null, null, null);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = modifier != null ? modifier : J0.l_2.a;
        text(LocalizedStrings.resolve(c, R.string.profile_nickname), J0.l_2.a, c);
        String nickName = info.getNickName();
        u0.v1_2.a(nickName != null ? nickName : "", value -> {
                    onEdit.invoke(new UserInfo(info.getAccountId(), (String) value, info.getAvatar(), info.getGender(), info.getBirthday(),
                            info.getCountryAbbr(), info.getAppId(), info.getWeight(), info.getHeight()));
                    return Unit.INSTANCE;
                }, J0.l_2.a, true, false, null, null, null, null, null, null, null, null, false, null, null, null,
                true, 1, 1, null, null, null, c, 0, 0, 0);
        Integer gender = info.getGender();
        if (gender != null && gender.intValue() != UserInfo.GENDER_NO_DATA) {
            text(LocalizedStrings.resolve(c, R.string.profile_gender), J0.l_2.a, c);
            text(LocalizedStrings.resolve(c, info.getGenderRes().textId), J0.l_2.a, c);
        }
        String birthday = info.getBirthday();
        if (birthday != null && !birthday.isEmpty()) {
            text(LocalizedStrings.resolve(c, R.string.profile_birthday), J0.l_2.a, c);
            text(birthday, J0.l_2.a, c);
        }
        text(LocalizedStrings.resolve(c, R.string.save), ClickableHelper.clickable(J0.l_2.a, onSave), c);
        c.p(true);
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                accountPanel(modifier, user, onEdit, onSave, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    private static void text(String value, Object modifier, x0.p_2 c) {
        u0.A1_2.b(value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, c, 0, 0, 4);
    }
}
