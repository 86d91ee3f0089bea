// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class C_2 {
    public kotlin.jvm.functions.Function0 M;
    public C_2() {}
}
