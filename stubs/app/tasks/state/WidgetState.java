// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.tasks.state;

public class WidgetState {
    public Object key;
    public Object widget;
    public WidgetState() {}
    public WidgetState(Object p0) {}
    public void setWidget(Object p0) { }
}
