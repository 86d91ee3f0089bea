package app.crop;

import android.graphics.Bitmap;

import androidx.lifecycle.K_2;
import androidx.lifecycle.k0_2;

import java.util.ArrayList;

/**
 * Holds the cached bitmap, events and filters across fragment instances.
 */
public final class GeometryViewModel extends k0_2 {
    public Bitmap cachedBitmap;
    public final K_2 events = new K_2();
    public int lastMode;
    public ArrayList representations = new ArrayList(0);
}
