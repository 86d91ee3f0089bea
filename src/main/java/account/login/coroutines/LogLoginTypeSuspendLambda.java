package account.login.coroutines;

import app.camera.StringHelper;

/**
 * Suspend callback that logs "login type: " followed by the string it receives.
 */
public final class LogLoginTypeSuspendLambda extends fe.j_2 implements me.e_2 {
    public Object loginTypeName;

    public LogLoginTypeSuspendLambda(int i, de.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        // create always passes 2 here, whatever value the original constructor was given.
        LogLoginTypeSuspendLambda logLoginTypeSuspendLambda = new LogLoginTypeSuspendLambda(2, continuation);
        // Each call keeps its own string on a fresh instance, so calls do not share loginTypeName.
        logLoginTypeSuspendLambda.loginTypeName = obj;
        return logLoginTypeSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogLoginTypeSuspendLambda logLoginTypeSuspendLambda = (LogLoginTypeSuspendLambda) create((String) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        logLoginTypeSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        String typeName = (String) this.loginTypeName;
        zf.d_2.a.a(StringHelper.concatTwo("login type: ", typeName));
        return Zd.r_2.a;
    }
}
