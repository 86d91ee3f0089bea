// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package indication;

public class IndicationResult {
    public IndicationResult() {}
    public Object node;
    public IndicationStyle style;
    public Object range;
    public IndicationResult(Object node, IndicationStyle style, Object range) {
        this.node = node;
        this.style = style;
        this.range = range;
    }
}
