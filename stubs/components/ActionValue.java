// Stand-in for a Compose foundation request value under an invented name (plain stand-in runtime): one
// request posted to an ActionHolder.
package components;

public final class ActionValue {
    public ActionValue() {}
}
