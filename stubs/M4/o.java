// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package M4;

/** WorkSpec. */
public class o extends app.relay.WorkItem {
}
