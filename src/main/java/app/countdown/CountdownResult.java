package app.countdown;

/** Base of the load results that the memo and agent screens collect. */
public abstract class CountdownResult {
}
