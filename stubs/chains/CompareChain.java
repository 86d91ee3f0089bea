// Stand-in for com.google.common.collect.ComparisonChain (Guava) under an invented name, handing on
// to the real chain: START = start(), compareUsing = compare(a, b, comparator).
package chains;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public final class CompareChain {
    public static final CompareChain START = new CompareChain(ComparisonChain.start());

    private final ComparisonChain chain;

    CompareChain(ComparisonChain chain) {
        this.chain = chain;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public CompareChain compareUsing(Object left, Object right, Comparator comparator) {
        return new CompareChain(chain.compare(left, right, comparator));
    }

    public CompareChain compare(int left, int right) {
        return new CompareChain(chain.compare(left, right));
    }

    public int result() {
        return chain.result();
    }
}
