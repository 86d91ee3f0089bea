/*
 * Combines three interfaces, Lc.a_2 among them, into one abstract type without adding members.
 */
package app.di;

public abstract class ComponentBase implements Jc.a_2, Jc.e_2, Lc.a_2 {}
