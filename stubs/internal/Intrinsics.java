// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed package with the minified members: alias of ne.k_2.
package internal;

public class Intrinsics extends ne.k_2 {
}
