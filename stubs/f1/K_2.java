// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class K_2 {
    public K_2() {}
    public Object d() { return null; }
    /**
     * Measurable.measure(constraints): a measurable with no content of its own takes the smallest
     * size the constraints (C1.Constraints packing) allow.
     */
    public f1.Placeable t(Object constraints) {
        long c = ((C1.Constraints) constraints).a;
        f1.Placeable placeable = new f1.Placeable();
        placeable.a = C1.Constraints.minWidth(c);
        placeable.b = C1.Constraints.minHeight(c);
        return placeable;
    }
}
