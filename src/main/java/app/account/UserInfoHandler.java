/*
 * Coroutine step bound to a DeviceBindingViewModel that turns a UserInfo into an "account_id"
 * reply. create stores the incoming UserInfo in userInfo on a fresh copy. invokeSuspend builds an
 * AccountInfoResponse with a Payload whose value is the account id as text. It passes that
 * response to the static DeviceBindingViewModel.pushResponse, which feeds the shared
 * BleResponsePipeline.
 */
package app.account;

import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AccountInfoResponse;

import app.misc2.N2_2;
import kotlin.Unit;

public final class UserInfoHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object userInfo;
    public final DeviceBindingViewModel owner;

    public UserInfoHandler(
            DeviceBindingViewModel deviceBindingViewModel,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.owner = deviceBindingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UserInfoHandler userInfoHandler = new UserInfoHandler(owner,
                continuation);
        userInfoHandler.userInfo = obj;
        return
                userInfoHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserInfoHandler handler = (UserInfoHandler) create((UserInfo) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    // 将账号 id 作为 BLE 响应发送
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // There is no null check, so a null UserInfo fails at getAccountId with a
        // NullPointerException.
        UserInfo userInfo = (UserInfo) this.userInfo;
        // String.valueOf turns the id into text. The owner is not involved in sending, since
        // pushResponse is static.
        AccountInfoResponse response = new AccountInfoResponse(new Payload("account_id", String.valueOf(userInfo.getAccountId())));
        DeviceBindingViewModel.pushResponse(response);
        return Unit.INSTANCE;
    }
}
