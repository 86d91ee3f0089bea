// Stand-in for zip4j's ZipCryptoEngine (traditional PKWARE key stream; zip4j is not served) under an invented name.
package crypto;

public class Keystream {
    private final int[] keys = {0x12345678, 0x23456789, 0x34567890};

    public byte decryptByte() {
        int temp = keys[2] | 2;
        return (byte) ((temp * (temp ^ 1)) >>> 8);
    }

    public void updateKeys(byte b) {
        keys[0] = crc32(keys[0], b);
        keys[1] = (keys[1] + (keys[0] & 255)) * 134775813 + 1;
        keys[2] = crc32(keys[2], (byte) (keys[1] >> 24));
    }

    private static int crc32(int oldCrc, byte b) {
        int c = (oldCrc ^ b) & 255;
        for (int k = 0; k < 8; k++) {
            c = (c & 1) != 0 ? (c >>> 1) ^ 0xEDB88320 : c >>> 1;
        }
        return (oldCrc >>> 8) ^ c;
    }
}
