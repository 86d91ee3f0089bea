// Plain stand-in for an outside controller under an invented name: the node's
// controller that a merged colour lambda hands a packed colour value to; it keeps the last value.
package app.session;

public class SessionController {
    public long value;

    public void update(long value) {
        this.value = value;
    }
}
