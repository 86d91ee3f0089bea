/*
 * A two-argument suspend lambda that logs the login type name it receives. invoke builds a fresh
 * copy through create, which stores the string, and then runs invokeSuspend with Unit.
 * invokeSuspend passes its input to app.misc2.N2_2.b, then hands "login type: " plus the name to
 * zf.d_2.a.a, and returns Unit without suspending.
 */
package account.login.coroutines;

import app.camera.StringHelper;
import kotlin.Unit;

public final class LogLoginTypeSuspendLambda extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object loginTypeName;

    public LogLoginTypeSuspendLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LogLoginTypeSuspendLambda logLoginTypeSuspendLambda = new LogLoginTypeSuspendLambda(2, continuation);
        // Only the copy holds the argument, so each call logs its own value and the receiving
        // instance stays unchanged.
        logLoginTypeSuspendLambda.loginTypeName = obj;
        return logLoginTypeSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogLoginTypeSuspendLambda logLoginTypeSuspendLambda = (LogLoginTypeSuspendLambda) create((String) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        logLoginTypeSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        String typeName = (String) this.loginTypeName;
        zf.d_2.a.a(StringHelper.concatTwo("login type: ", typeName));
        return Unit.INSTANCE;
    }
}
