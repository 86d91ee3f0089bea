// Stand-in for the start of com.google.common.collect.ComparisonChain (Guava) under an invented
// name: forResult(r) is a chain that already holds the comparison result r.
package chains;

import com.google.common.collect.ComparisonChain;

public final class ChainStart {
    public static CompareChain forResult(int result) {
        return new CompareChain(ComparisonChain.start().compare(result, 0));
    }
}
