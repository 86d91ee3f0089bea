/*
 * Builder callbacks for navigation options and for state-machine states, with one shared constant
 * per kind. POP_UP_TO sets the pop-up-to builder's flag a to true. NAVIGATE_LOGIN applies it to
 * account_login_graph and then sets the navigate builder's flag b. UiStateHandler passes
 * NAVIGATE_LOGIN when it navigates to login. The three STATE_ constants each register
 * DeviceBindOnStateHandler transitions for event types on a state definition, giving every handler
 * a distinct index from 0 to 10.
 */
package app.account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavGraphInitializer extends Lambda implements Function1 {
    /**
     * Selects the branch: 0 and 1 configure navigation, 2 and 3 define states, and any value above
     * 3 falls to the default state branch.
     */
    public final int kind;
    public static final NavGraphInitializer POP_UP_TO = new NavGraphInitializer(1, 0);
    public static final NavGraphInitializer NAVIGATE_LOGIN = new NavGraphInitializer(1, 1);
    public static final NavGraphInitializer STATE_ACCOUNT = new NavGraphInitializer(1, 2);
    public static final NavGraphInitializer STATE_SECURITY = new NavGraphInitializer(1, 3);
    public static final NavGraphInitializer STATE_PROFILE = new NavGraphInitializer(1, 4);

    public NavGraphInitializer(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                W3.Y_2 popUpToBuilder = (W3.Y_2) obj;
                // The receiver must be non-null; otherwise checkNotNullParameter throws, naming
                // $this$popUpTo.
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.a = true;
                return Unit.INSTANCE;
            case 1:
                W3.L_2 navigateBuilder = (W3.L_2) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder, "$this$navigate");
                // Passes the shared POP_UP_TO callback with the login graph's route, so the pop-up
                // target and LoginRoute.LOGIN use the same string.
                navigateBuilder.a(POP_UP_TO, "account_login_graph");
                navigateBuilder.b = true;
                return Unit.INSTANCE;
            case 2:
                com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder stateBuilder = (com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) obj;
                Intrinsics.checkNotNullParameter(stateBuilder, "$this$state");
                DeviceBindOnStateHandler deviceBindOnStateHandler = new DeviceBindOnStateHandler(stateBuilder, 0);
                // Indices 0 to 3 go to the handlers for AccountLoginScreen, ProfileScreenRoute,
                // SecurityScreen and MainScreen events, in that order.
                stateBuilder.on(com.tinder.StateMachine.Matcher.Companion.any(AccountLoginScreen.class), deviceBindOnStateHandler);
                DeviceBindOnStateHandler deviceBindOnStateHandler2 = new DeviceBindOnStateHandler(stateBuilder, 1);
                stateBuilder.on(com.tinder.StateMachine.Matcher.Companion.any(ProfileScreenRoute.class), deviceBindOnStateHandler2);
                DeviceBindOnStateHandler deviceBindOnStateHandler3 = new DeviceBindOnStateHandler(stateBuilder, 2);
                stateBuilder.on(com.tinder.StateMachine.Matcher.Companion.any(SecurityScreen.class), deviceBindOnStateHandler3);
                DeviceBindOnStateHandler deviceBindOnStateHandler4 = new DeviceBindOnStateHandler(stateBuilder, 3);
                stateBuilder.on(com.tinder.StateMachine.Matcher.Companion.any(MainScreen.class), deviceBindOnStateHandler4);
                return Unit.INSTANCE;
            case 3:
                com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder stateBuilder2 = (com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) obj;
                Intrinsics.checkNotNullParameter(stateBuilder2, "$this$state");
                // This state continues the numbering at 4 to 6 for ProfileScreenRoute,
                // ProfileEditScreen and MainScreen, so it shares no index with the other states.
                DeviceBindOnStateHandler deviceBindOnStateHandler5 = new DeviceBindOnStateHandler(stateBuilder2, 4);
                stateBuilder2.on(com.tinder.StateMachine.Matcher.Companion.any(ProfileScreenRoute.class), deviceBindOnStateHandler5);
                DeviceBindOnStateHandler deviceBindOnStateHandler6 = new DeviceBindOnStateHandler(stateBuilder2, 5);
                stateBuilder2.on(com.tinder.StateMachine.Matcher.Companion.any(ProfileEditScreen.class), deviceBindOnStateHandler6);
                DeviceBindOnStateHandler deviceBindOnStateHandler7 = new DeviceBindOnStateHandler(stateBuilder2, 6);
                stateBuilder2.on(com.tinder.StateMachine.Matcher.Companion.any(MainScreen.class), deviceBindOnStateHandler7);
                return Unit.INSTANCE;
            default:
                com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder stateBuilder3 = (com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) obj;
                Intrinsics.checkNotNullParameter(stateBuilder3, "$this$state");
                // The default state takes indices 7 to 10. Besides screen events, it also matches
                // any AccountEventBase event, using index 9.
                DeviceBindOnStateHandler deviceBindOnStateHandler8 = new DeviceBindOnStateHandler(stateBuilder3, 7);
                stateBuilder3.on(com.tinder.StateMachine.Matcher.Companion.any(PasswordScreen.class), deviceBindOnStateHandler8);
                DeviceBindOnStateHandler deviceBindOnStateHandler9 = new DeviceBindOnStateHandler(stateBuilder3, 8);
                stateBuilder3.on(com.tinder.StateMachine.Matcher.Companion.any(SecurityScreen.class), deviceBindOnStateHandler9);
                DeviceBindOnStateHandler deviceBindOnStateHandler10 = new DeviceBindOnStateHandler(stateBuilder3, 9);
                stateBuilder3.on(com.tinder.StateMachine.Matcher.Companion.any(AccountEventBase.class), deviceBindOnStateHandler10);
                DeviceBindOnStateHandler deviceBindOnStateHandler11 = new DeviceBindOnStateHandler(stateBuilder3, 10);
                stateBuilder3.on(com.tinder.StateMachine.Matcher.Companion.any(MainScreen.class), deviceBindOnStateHandler11);
                return Unit.INSTANCE;
        }
    }
}
