/*
 * Click handler for one item in a category track, holding its adapter and its index.
 */
package app.filter;

import android.view.View;

import app.crop.RatioAdapter;
import photo.editor.control.CategoryTrackAdapter;

public final class FilterClickListener implements View.OnClickListener {
    // Selects which kind of adapter this listener serves
    public final int kind;
    public final CategoryTrackAdapter adapter;
    public final int position;

    public FilterClickListener(CategoryTrackAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                GeneralFilterAdapter filterAdapter = (GeneralFilterAdapter) this.adapter;
                int position = this.position;
                filterAdapter.select(position);
                // Storing the index in the fragment's view model lets setupView restore this
                // selection when the fragment's view is rebuilt.
                filterAdapter.fragment.viewModel.selectedIndex = position;
                return;
            }
            default:
                ((RatioAdapter) this.adapter).select(this.position);
                return;
        }
    }
}
