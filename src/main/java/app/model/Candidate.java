package app.model;

/**
 * A choice with a weight; heavier candidates come first when candidates are sorted.
 */
public final class Candidate {
    public final Object value;
    public final int weight;

    public Candidate(Object value, int weight) {
        this.value = value;
        this.weight = weight;
    }
}
