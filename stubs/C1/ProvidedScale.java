// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package C1;

public class ProvidedScale {
    public ProvidedScale() {}
    public ProvidedScale(float p0, float p1) {}
}
