package app.countdown;

/** A CountdownResult that carries the outcome of one request. */
public abstract class LoadResult extends CountdownResult {
}
