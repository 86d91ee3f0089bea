/*
 * Empty base type with no members, state or behavior of its own.
 */
package app.account;

public abstract class UiStateBase {
}
