package devicetype;

/**
 * The state of a pairing task that is running.
 */
public class ActiveTask {
}
