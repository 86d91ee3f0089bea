// Stand-in for io.michaelrocks.libphonenumber.android.MetadataLoader under an invented name: the real
// interface, with loadMetadata under the name the code implements (openStream).
package od;

import java.io.InputStream;

public interface TextLines extends io.michaelrocks.libphonenumber.android.MetadataLoader {
    InputStream openStream(String fileName);

    @Override
    default InputStream loadMetadata(String fileName) {
        return openStream(fileName);
    }
}
