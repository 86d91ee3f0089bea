// Stand-in for a Compose column MeasurePolicy (columnMeasurePolicy's result) under an invented name (plain
// stand-in runtime): the plain host lays columns out itself, so the policy only marks a column.
package layout;

public class SuccessState extends ColumnPolicy {
    public SuccessState() {}
}
