/*
 * Empty abstract root type with no superclass beyond Object and no members.
 */
package app.account;

public abstract class AccountStateBase {}
