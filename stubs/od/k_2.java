// Stand-in for io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadataCollection under its
// minified name (R8): readExternal hands on to the real collection and puts what it read into the
// list a that the caller supplies.
package od;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.List;

public final class k_2 {
    public List a;

    @SuppressWarnings("unchecked")
    public void readExternal(ObjectInput in) throws IOException {
        Phonemetadata.PhoneMetadataCollection collection = new Phonemetadata.PhoneMetadataCollection();
        collection.readExternal(in);
        a.addAll(collection.getMetadataList());
    }
}
