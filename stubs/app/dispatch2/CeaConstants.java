// Stand-in for media3's Cea708InitializationData (its static init data, read so the class is initialised)
// under an invented name.
package app.dispatch2;

public final class CeaConstants {
    public static final byte[] BYTES = new byte[]{0};
}
