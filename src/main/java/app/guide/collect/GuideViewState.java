/*
 * Six singleton page values, all BindingConstants subclasses, that the guide handlers compare with
 * areEqual or equals against the view model's current page value and pass to pageState.j.
 */
package app.guide.collect;

public final class GuideViewState extends BindingConstants {
    public static final GuideViewState idleState = new GuideViewState();
    public static final GuideViewState connectedState = new GuideViewState();
    public static final GuideViewState pairingState = new GuideViewState();
    public static final GuideViewState wearingState = new GuideViewState();
    public static final GuideViewState guideState = new GuideViewState();
    public static final GuideViewState phoneIdleState = new GuideViewState();
}
