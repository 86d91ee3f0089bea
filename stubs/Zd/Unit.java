// Stand-in for kotlin.Unit where the renamer kept the minified member a: alias of Zd.r_2.
package Zd;

public class Unit extends r_2 {
}
