/*
 * Holds the fragment's shared state: the bitmap passed between modes, rotation events, the last
 * mode, and saved filters.
 */
package app.crop;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class GeometryViewModel extends ViewModel {
    public Bitmap cachedBitmap;
    public final MutableLiveData events = new MutableLiveData();
    public int lastMode;
    public ArrayList representations = new ArrayList(0);
}
