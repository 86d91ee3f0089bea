// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

// The bottom sheet's hide block (sheet, completion): a suspend lambda that does nothing here.
public class q0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object sheet;
    public q0_2(Object sheet, Object completion) { this.sheet = sheet; }
    @Override public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
