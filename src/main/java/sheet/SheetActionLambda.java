package sheet;

import androidx.compose.runtime.MutableState;

import cn.taltenex.mercury.account.model.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Edit callback of the account panel (app.device.ui.DeviceSheetContent): the panel hands it the user
 * as edited, which becomes the shared user (userRef, which the save action reads) and the value of
 * edited, so the panel recomposes with it.
 */
public final class SheetActionLambda extends Lambda implements Function1 {
    public final ObjectRef userRef;
    public final MutableState edited;
    public final int kind;

    public SheetActionLambda(ObjectRef userRef, MutableState edited, int kind) {
        super(1);
        this.userRef = userRef;
        this.edited = edited;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object user) {
        UserInfo info = (UserInfo) user;
        userRef.element = info;
        edited.setValue(info);
        return Unit.INSTANCE;
    }
}
