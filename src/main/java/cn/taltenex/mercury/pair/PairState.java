/*
 * Common base type for the pair-flow states; it declares no members of its own.
 */
package cn.taltenex.mercury.pair;

public abstract class PairState {
}
