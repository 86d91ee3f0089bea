/*
 * A two-argument function that repeats one of three composable calls with arguments captured at
 * construction, passing the composer it receives and flags derived from changedFlags. Each
 * constructor fixes caseIndex and fills the shared first to fourth, content and flag fields with
 * different types. Index 0 calls LoginScreens.LoginContent, index 1 calls
 * androidx.compose.material3.a_2.a, and index 2 calls a_2.b. invoke casts each field back to the
 * type its constructor stored, so a new case needs both a matching constructor and matching casts.
 */
package account.login.coroutines;

import app.misc.LoginScreens;
import cn.taltenex.mercury.account.model.BindInfo;
import u0.j1;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposeBridgeLambda extends Lambda implements me.e_2 {
    /**
     * Set by the constructor used: 2 for the modifier-first one, 0 for the BindInfo one, and 1 for
     * the boolean-first one.
     */
    public final int caseIndex;
    public final Object first;
    public final boolean flag;
    public final boolean flag2;
    public final Object second;
    public final kotlin.Function content;
    public final Object third;
    public final Object fourth;
    /**
     * Flags from the original call; invoke ORs in 1 before x0.d_2.Z, so a stored 4 reaches Z as 5.
     */
    public final int changedFlags;

    /**
     * Index 2 constructor: the modifier goes in first, j1 in second, the shape in third and the
     * style in fourth, matching the casts in the default branch.
     */
    public ComposeBridgeLambda(J0.o modifier, boolean flag, boolean flag2, j1 j1Var, me.e_2 function2, e0.j_2 shape, Q0.O_2 style, int i) {
        super(2);
        this.caseIndex = 2;
        this.first = modifier;
        this.flag = flag;
        this.flag2 = flag2;
        this.second = j1Var;
        this.content = function2;
        this.third = shape;
        this.fourth = style;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                x0.m_2 composer = (x0.m_2) obj;
                ((Number) obj2).intValue();
                // The incoming number is cast but unused; only the stored changedFlags feed the
                // call.
                int updateChangedFlags = x0.d_2.Z(this.changedFlags | 1);
                LoginScreens.LoginContent((BindInfo) this.first, (LoginType) this.second, (Function1) this.content, this.flag, this.flag2, (me.a_2) this.third, (Function3) this.fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                x0.m_2 composer2 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = x0.d_2.Z(this.changedFlags | 1);
                androidx.compose.material3.a_2.a(this.flag, (Function1) this.first, (J0.o) this.second, (me.e_2) this.content, this.flag2, (j1) this.third, (e0.j_2) this.fourth, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                x0.m_2 composer3 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = x0.d_2.Z(this.changedFlags | 1);
                androidx.compose.material3.a_2.b((J0.o) this.first, this.flag, this.flag2, (j1) this.second, (me.e_2) this.content, (e0.j_2) this.third, (Q0.O_2) this.fourth, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Index 0 constructor: BindInfo goes in first, LoginType in second, the Function1 in content,
     * the function0 in third and the Function3 in fourth.
     */
    public ComposeBridgeLambda(BindInfo bindInfo, LoginType loginType, Function1 function1, boolean flag, boolean flag2, me.a_2 function0, Function3 function3, int i) {
        super(2);
        this.first = bindInfo;
        this.second = loginType;
        this.content = function1;
        this.flag = flag;
        this.flag2 = flag2;
        this.third = function0;
        this.fourth = function3;
        this.changedFlags = i;
        this.caseIndex = 0;
    }

    /**
     * Index 1 constructor: the leading boolean goes in flag, the Function1 in first, and the
     * modifier in second, unlike index 2 where first holds the modifier.
     */
    public ComposeBridgeLambda(boolean flag, Function1 function1, J0.o modifier, me.e_2 function2, boolean flag2, j1 j1Var, e0.j_2 shape, int i) {
        super(2);
        this.flag = flag;
        this.first = function1;
        this.second = modifier;
        this.content = function2;
        this.flag2 = flag2;
        this.third = j1Var;
        this.fourth = shape;
        this.changedFlags = i;
        this.caseIndex = 1;
    }
}
