// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package e0;

/** FocusInteraction.Focus. */
public class g_2 implements i_2 {
}
