// Stand-in for kotlin.jvm.internal.Reflection where the renamer kept the minified members: alias of ne.x_2.
package ne;

public class Reflection extends x_2 {
}
