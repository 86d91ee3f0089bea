// Stand-in for zip4j's Decrypter interface (net.lingala.zip4j.crypto; zip4j is not served) under an invented name:
// decryptBytes is decryptData.
package zip;

import archive.DecryptException;

public interface Disposable {
    int decryptBytes(byte[] buff, int start, int len) throws DecryptException;
}
