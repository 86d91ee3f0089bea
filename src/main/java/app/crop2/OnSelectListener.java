/*
 * Callback receiving the index and view of a newly selected child.
 */
package app.crop2;

import android.view.View;

public interface OnSelectListener {
    void onSelected(int index, View view);
}
