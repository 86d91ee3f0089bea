package choice;

/**
 * Two candidate values and which one applies: a state update (StateUpdateLambda kind 20) stores
 * second when useSecond is set, otherwise first.
 */
public final class ChoicePair {
    public final Object first;
    public final Object second;
    public final boolean useSecond;

    public ChoicePair(Object first, Object second, boolean useSecond) {
        this.first = first;
        this.second = second;
        this.useSecond = useSecond;
    }
}
