/*
 * Joins Ic.e_2 and Lc.a_2 into one abstract type that adds no members.
 */
package app.di;

public abstract class ListenerBase implements Ic.e_2, Lc.a_2 {}
