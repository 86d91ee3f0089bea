// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class l_2 {
    /** Composer.Empty: what K() returns for a slot not yet written. */
    public static final Q_2 a = (Q_2) ComposerImpl.EMPTY;
    public l_2() {}
}
