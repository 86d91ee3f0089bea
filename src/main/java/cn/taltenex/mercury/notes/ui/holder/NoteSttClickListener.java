/*
 * Routes a click to one of the static NoteSTTHolder handlers, chosen by the index fixed at
 * construction, and passes along the holder and the clicked view.
 */
package cn.taltenex.mercury.notes.ui.holder;

import android.view.View;

public final class NoteSttClickListener implements View.OnClickListener {

    public final int index;
    public final NoteSTTHolder holder;

    public NoteSttClickListener(NoteSTTHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // Mapping: 0 goes to onSelectIndex2, 1 to onSelectIndex0, 2 to onSelectIndex1, 3 to
        // onSelectIndex4 and 4 to onSelectIndex5. Any other index, negatives included, goes to
        // onSelectIndex6.
        switch (index) {
            case 0:
                NoteSTTHolder.onSelectIndex2(holder, it);
                break;
            case 1:
                NoteSTTHolder.onSelectIndex0(holder, it);
                break;
            case 2:
                NoteSTTHolder.onSelectIndex1(holder, it);
                break;
            case 3:
                NoteSTTHolder.onSelectIndex4(holder, it);
                break;
            case 4:
                NoteSTTHolder.onSelectIndex5(holder, it);
                break;
            default:
                NoteSTTHolder.onSelectIndex6(holder, it);
        }
    }
}
