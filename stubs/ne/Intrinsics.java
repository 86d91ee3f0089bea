// Stand-in for kotlin.jvm.internal.Intrinsics where the renamer kept the minified members: alias of ne.k_2.
package ne;

public class Intrinsics extends k_2 {
}
