// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.compose;

public class ScrollObservation {
    public semantics.ScrollAxisRange horizontalRange;
    public java.lang.Float oldHorizontalValue;
    public java.lang.Float oldVerticalValue;
    public int semanticsNodeId;
    public semantics.ScrollAxisRange verticalRange;
    public ScrollObservation() {}
}
