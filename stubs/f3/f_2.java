// Stand-in for an R8 class under its minified name whose original the tree does not show: a holder
// whose list a a Guava function copies into an ImmutableList (FlutterChannelHandler id 12).
package f3;

public class f_2 {
    public final java.util.List<Object> a;

    public f_2(java.util.List<Object> a) {
        this.a = a;
    }
}
