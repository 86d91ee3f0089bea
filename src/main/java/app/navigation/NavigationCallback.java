package app.navigation;

import kotlin.jvm.functions.Function1;

/**
 * A screen callback told a Boolean: the account security screen hands it true to open its password
 * dialog (SwitchLambda kind 2, when a password is set) and false to close it again (BooleanResetCollector).
 */
public interface NavigationCallback extends Function1<Object, Object> {
}
