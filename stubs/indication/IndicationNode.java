// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package indication;

public class IndicationNode {
    public Owner owner = new Owner();

    /** The indication instance the node draws for: its animated source value. */
    public static class Owner {
        public Object source;
    }
    public IndicationNode() {}
}
