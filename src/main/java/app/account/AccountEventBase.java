/*
 * Empty abstract subtype of UiStateBase, with no fields or methods of its own.
 */
package app.account;

public abstract class AccountEventBase extends UiStateBase {
}
