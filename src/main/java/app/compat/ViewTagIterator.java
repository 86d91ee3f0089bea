package app.compat;

import app.gradient.LinearGradientBrush;

import android.os.Build;
import android.view.View;

import app.builders.TagArray;

import app.accessibility.AccessibilityHelper;
import app.accessibility.DelegateHolder;
import app.accessibility.DelegateWrapper;
import app.accessibility.ViewCompatHelper;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import java.util.WeakHashMap;

public abstract class ViewTagIterator {

    public int cursor;
    public int lastRet;
    public int tagKey;
    public Object backing;

    public ViewTagIterator() {
        // Creates the shared instance on the first construction; later constructions reuse it.
        if (LinearGradientBrush.instance == null) {
            LinearGradientBrush.instance = new LinearGradientBrush(1);
        }
    }

    /** Returns the short at the given offset past lastRet, or 0 when the offset is not below tagKey. */
    public int getShort2(int spaceId) {
        return spaceId < tagKey ? ((ByteBuffer) backing).getShort(lastRet + spaceId) : 0;
    }

    /** Throws a ConcurrentModificationException if the modCount of the backing has changed. */
    public void checkForComodification() {
        // tagKey holds the modCount seen at the last sync, so any outside change to the backing
        // array throws here.
        if (((TagArray) backing).modCount != tagKey) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Returns the tag value read directly from the view.
     *
     * @param view The view to read from
     */
    public abstract Object getTagValue(View view);

    /**
     * Stores the tag value directly on the view.
     *
     * @param view The view to write to
     */
    public abstract void setTagValue(View view, Object value);

    /**
     * Skips invalid elements on iteration
     */
    public void skipInvalid() {
        TagArray arr = (TagArray) backing;
        // Entries with negative keys count as invalid and are skipped.
        while (cursor < arr.size && arr.keys[cursor] < 0) {
            cursor++;
        }
    }

    /**
     * Checks whether the existing tag value, if any, for the given key needs to be updated
     *
     * @param oldTagValue The old tag value that needs to be replaced
     * @param newTagValue The new tag value that we need to set.
     * @return true if the values need to be updated, false otherwise
     */
    public abstract boolean shouldUpdate(Object oldTagValue, Object newTagValue);

    /**
     * Sets the value directly when the SDK level is at least lastRet; otherwise stores it as a
     * view tag under the cursor key and installs an accessibility delegate.
     *
     * @param view The view on which the tag should be set
     * @param value The tag value to be set
     *
     * @see #setTagValue(android.view.View, Object)
     * @see #getTagValue(android.view.View)
     */
    public void setValueCompat(View view, Object value) {
        // At or above this SDK level the value goes straight to the view, and no tag or delegate
        // is touched.
        if (Build.VERSION.SDK_INT >= lastRet) {
            setTagValue(view, value);
            return;
        }
        Object oldValue;
        if (Build.VERSION.SDK_INT >= lastRet) {
            oldValue = getTagValue(view);
        } else {
            oldValue = view.getTag(cursor);
            // A stored tag of any type other than the Class held in backing counts as absent.
            if (!((Class) backing).isInstance(oldValue)) {
                oldValue = null;
            }
        }
        if (shouldUpdate(oldValue, value)) {
            DelegateWrapper delegate = null;
            WeakHashMap tags = ViewCompatHelper.tags;
            View.AccessibilityDelegate existingDelegate = AccessibilityHelper.getDelegate(view);
            if (existingDelegate != null) {
                // A DelegateHolder's compat wrapper is reused; any other delegate is wrapped.
                delegate = existingDelegate instanceof DelegateHolder ? ((DelegateHolder) existingDelegate).compat : new DelegateWrapper(existingDelegate);
            }
            // A delegate is always installed, a fresh DelegateWrapper when the view had none.
            ViewCompatHelper.setDelegate(view, delegate == null ? new DelegateWrapper() : delegate);
            view.setTag(cursor, value);
            ViewCompatHelper.notifyTagChanged(tagKey, view);
        }
    }

    public boolean hasNext() {
        // Invalid entries are not skipped here; skipInvalid moves the cursor past them.
        return cursor < ((TagArray) backing).size;
    }

    public void remove() {
        checkForComodification();
        // lastRet of -1 means no element is pending, either before next() or right after a remove.
        if (lastRet == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        TagArray arr = (TagArray) backing;
        arr.compact();
        arr.removeAt(lastRet);
        // Resetting lastRet makes a second remove() without next() throw.
        lastRet = -1;
        // Resyncs with the array, so this iterator's own removal does not trip the comodification
        // check.
        tagKey = arr.modCount;
    }

    public ViewTagIterator(int unused) {}
}
