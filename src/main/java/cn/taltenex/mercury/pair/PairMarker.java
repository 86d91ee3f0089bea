package cn.taltenex.mercury.pair;

/**
 * Declares no members; any use of it is by type alone.
 */
public interface PairMarker {
}
