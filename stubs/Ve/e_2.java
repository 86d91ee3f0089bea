// Stand-in for zip4j (net.lingala.zip4j, not on this class path) under its minified name (R8):
// the enum EncryptionMethod.
package Ve;

public enum e_2 {
    NONE, ZIP_STANDARD, ZIP_STANDARD_VARIANT_STRONG, AES
}
