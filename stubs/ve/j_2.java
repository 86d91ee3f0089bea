// Stand-in for kotlin.sequences.SequencesKt under its minified name (R8): e = filter, i = toList.
package ve;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    public static f_2 e(Sequence sequence, Function1 predicate) {
        return new f_2(SequencesKt.filter(sequence, predicate));
    }

    public static List i(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
