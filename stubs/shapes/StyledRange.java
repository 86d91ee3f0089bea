// Stand-in for a Compose foundation indication draw value under a renamer name (plain stand-in runtime):
// the animated range an indication covers, paired with the style it is drawn in.
package shapes;

public class StyledRange {
    public final ranges.ValueRange range;
    public final indication.IndicationStyle style;

    public StyledRange(ranges.ValueRange range, indication.IndicationStyle style) {
        this.range = range;
        this.style = style;
    }
}
