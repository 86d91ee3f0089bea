/*
 * Pool of reusable mutable bitmaps grouped by size. putBitmap stores weak references in a list
 * under a packed width/height key, getBitmap hands one back or allocates a new ARGB_8888 bitmap,
 * and copyBitmap draws a source onto a pooled bitmap of the same size. The three instance methods
 * are synchronized on the cache. At most two live entries are kept per size, and beyond that the
 * offered bitmap is recycled. Because the entries are weak, the pool alone does not keep a bitmap
 * alive.
 */
package app.media3;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import timber.log.Timber;

public final class BitmapCache {

    /**
     * Maps a Long size key to an ArrayList of WeakReference to Bitmap; the Set constructor also
     * stores provider entries under a Class key.
     */
    public final HashMap bitmapsBySize;

    public BitmapCache(Set set) {
        this.bitmapsBySize = new HashMap();
        for (ResourceHolder holder : (Set<ResourceHolder>) set) {
            this.bitmapsBySize.put(CameraUtils.class, holder.delegate);
        }
    }

    public BitmapCache(int mode) {
        switch (mode) {
            case 2:
                this.bitmapsBySize = new HashMap();
                return;
            default:
                this.bitmapsBySize = new HashMap();
                return;
        }
    }

    public static boolean isUsable(Bitmap bitmap) {
        return (bitmap == null || bitmap.isRecycled()) ? false : true;
    }

    public synchronized void putBitmap(Bitmap bitmap) {
        ArrayList bucket;
        if (bitmap == null) {
            return;
        }
        if (bitmap.isRecycled()) {
            return;
        }
        // A Canvas can only draw into a mutable bitmap, as copyBitmap does, so immutable ones are
        // refused.
        if (!bitmap.isMutable()) {
            Timber.w("BitmapCache", "Trying to cache a non mutable bitmap");
            return;
        }
        long width = bitmap.getWidth();
        int index = 0;
        // The key packs width into the high and height into the low 32 bits.
        Long key = (width << 32) | bitmap.getHeight();
        ArrayList existing = (ArrayList) this.bitmapsBySize.get(key);
        if (existing == null) {
            bucket = new ArrayList();
            this.bitmapsBySize.put(key, bucket);
        } else {
            // The duplicate check is by identity, so the same bitmap offered twice is stored once.
            boolean alreadyCached = false;
            int position = 0;
            while (true) {
                if (position >= existing.size()) {
                    break;
                }
                if (((WeakReference) existing.get(position)).get() == bitmap) {
                    alreadyCached = true;
                    break;
                }
                position++;
            }
            if (alreadyCached) {
                Timber.d("BitmapCache", "bitmap already exist in cache");
                return;
            }
            bucket = existing;
        }
        // Drops references whose bitmaps have been collected, so they do not count toward the
        // two-entry limit.
        int cleanupIndex = 0;
        while (cleanupIndex < bucket.size()) {
            if (((WeakReference) bucket.get(cleanupIndex)).get() == null) {
                bucket.remove(cleanupIndex);
            } else {
                cleanupIndex++;
            }
        }
        for (int j = 0; j < bucket.size(); j++) {
            if (((WeakReference) bucket.get(j)).get() == null) {
                bucket.remove(j);
            }
        }
        // A third live bitmap of the same size is recycled at once, and the caller must not use it
        // afterwards.
        if (bucket.size() < 2) {
            while (true) {
                if (index >= bucket.size()) {
                    bucket.add(new WeakReference(bitmap));
                    Timber.d("BitmapCache", "add bitmap");
                    break;
                } else if (((WeakReference) bucket.get(index)).get() == bitmap) {
                    break;
                } else {
                    index++;
                }
            }
        } else {
            Timber.d("BitmapCache", "recycler bitmap");
            bitmap.recycle();
        }
    }

    public synchronized Bitmap getBitmap(int width, int height) {
        // Same packing as putBitmap, so 1920x1080 maps to 1920 * 2^32 + 1080.
        Long key = (long) width << 32 | height;
        ArrayList bucket = (ArrayList) this.bitmapsBySize.get(key);
        Bitmap bitmap = null;
        Reference reference;
        if (bucket != null && bucket.size() > 0) {
            // Takes the oldest entry first and removes the key once its list is empty, so empty
            // lists do not linger.
            reference = (WeakReference) bucket.remove(0);
            if (bucket.size() == 0) {
                this.bitmapsBySize.remove(key);
            }
        } else {
            reference = null;
        }
        if (reference != null) {
            bitmap = (Bitmap) reference.get();
            Timber.d("BitmapCache", "getBitmap -- ");
        }
        // A collected or recycled reference, or a bitmap whose size does not match, falls back to
        // a new ARGB_8888 bitmap.
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Timber.d("BitmapCache", "createBitmap -- ");
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    public synchronized Bitmap copyBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                Bitmap copy = getBitmap(bitmap.getWidth(), bitmap.getHeight());
                if (copy != null && !copy.isRecycled()) {
                    Canvas canvas = new Canvas(copy);
                    // Cleared to transparent first, because a pooled bitmap still holds its
                    // previous pixels and drawBitmap would blend over them.
                    copy.eraseColor(0);
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                    return copy;
                }
                Timber.d("BitmapCache", "return bitmap is null");
                return null;
            }
        }
        // Null and recycled sources both end here and return null.
        Timber.d("BitmapCache", "return bitmap is null");
        return null;
    }
}
