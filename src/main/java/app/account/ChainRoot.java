package app.account;

/**
 * A flow value tagged with an id; FilteredCollector forwards in modes 0 and 1 only the values whose
 * id equals its condition.
 */
public class ChainRoot {
    public int id;
}
