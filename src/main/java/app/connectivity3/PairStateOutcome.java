/*
 * Pairing state with two shared instances: PAIRED with code 1 and UNPAIRED with code 0, which is
 * PairingManager's starting value.
 */
package app.connectivity3;

public final class PairStateOutcome extends PairState {

    public static final PairStateOutcome PAIRED = new PairStateOutcome(1);

    public static final PairStateOutcome UNPAIRED = new PairStateOutcome(0);

    public PairStateOutcome(int code) {
        super(code);
    }
}
