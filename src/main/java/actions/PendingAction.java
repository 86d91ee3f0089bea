package actions;

import kotlin.jvm.functions.Function0;

/**
 * An action kept until it can run; invoke runs it.
 */
public interface PendingAction extends Function0<Object> {
}
