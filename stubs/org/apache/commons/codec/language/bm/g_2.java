// Stand-in for an R8-merged lambda class that R8 placed in commons-codec's package (not part of
// commons-codec): a is the id that selects the body. As an ActivityResultCallback (id 12, the
// notification-listener permission result) its body is not in the code, so it ignores the result.
package org.apache.commons.codec.language.bm;

import androidx.activity.result.ActivityResultCallback;

public final class g_2<T> implements ActivityResultCallback<T> {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }

    @Override
    public void onActivityResult(T result) {
    }
}
