// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package I1;

public class f_2 {
    public I1.g_2 a;
    public kotlin.jvm.functions.Function1<Object, Object> b;
    public f_2() {}
}
