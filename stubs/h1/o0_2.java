// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class o0_2 {
    public o0_2() {}

    /** OwnerSnapshotObserver.observeReads(target, onChanged, block): runs block (this runtime records no reads). */
    public void a(Object target, Object onChanged, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}
