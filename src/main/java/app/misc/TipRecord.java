package app.misc;

/**
 * The message that EncoderConfig encodes; callers use only its class, as the encoder key.
 */
public final class TipRecord {
}
