// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package c0;

public class h_2 {
    public kotlin.jvm.functions.Function0<Object> a;
    public kotlin.coroutines.Continuation<kotlin.Unit> b;
    public h_2() {}
}
