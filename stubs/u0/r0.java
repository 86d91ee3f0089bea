// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

// The completion hook after hiding the sheet: calls onDone.
public class r0 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Object sheet;
    public final kotlin.jvm.functions.Function0<?> onDone;
    public r0(Object sheet, kotlin.jvm.functions.Function0<?> onDone, int id) { this.sheet = sheet; this.onDone = onDone; }
    @Override public kotlin.Unit invoke(Throwable cause) { onDone.invoke(); return kotlin.Unit.INSTANCE; }
}
