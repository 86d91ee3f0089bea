package app.misc;

/**
 * Base of the app's holders of a cipher's settings, such as EncryptionKeyHolder.
 */
public abstract class BaseHolder {
}
