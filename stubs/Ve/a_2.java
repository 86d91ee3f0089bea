// Stand-in for zip4j (net.lingala.zip4j, not on this class path) under its minified name (R8):
// the enum AesKeyStrength.
package Ve;

public enum a_2 {
    KEY_STRENGTH_128, KEY_STRENGTH_192, KEY_STRENGTH_256
}
