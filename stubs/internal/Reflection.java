// Stand-in for kotlin.jvm.internal.Reflection under a renamed package with the minified member a: alias of ne.x_2.
package internal;

public class Reflection extends ne.x_2 {
}
