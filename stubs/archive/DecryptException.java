// Stand-in for zip4j's ZipException (zip4j is not served) under an invented name.
package archive;

import java.io.IOException;

public class DecryptException extends IOException {
    public DecryptException(String message) {
        super(message);
    }
}
