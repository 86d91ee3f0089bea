// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// the pager's PagerScrollPosition (app.camera.GeneralSettingsFragment is the app's own, another class).
package pager;

public class GeneralSettingsFragment {
    public Object currentPageState;
    public Object nearestRangeState;
    public Object offsetFractionState;
    public Object lastKnownKey;
    public GeneralSettingsFragment() {}
}
