// Stand-in for androidx.media3.decoder.CryptoInfo under an invented name: holds the framework
// MediaCodec.CryptoInfo the codec takes.
package app.crypto;

public class CryptoInfoHolder {
    public final Object cryptoInfo = new android.media.MediaCodec.CryptoInfo();

    public CryptoInfoHolder() {}
}
