/*
 * Shows a list of from/to language pairs in which at most one row, tracked by index, is
 * highlighted. Binding colours the selected row's texts and arrow drawable cyan and shows its
 * selection image, and colours every other row white. Tapping a row stores its position as the
 * selection and rebinds all rows so the old highlight clears. The selection is only an index into
 * the current list, so replacing the list or setting the index does not redraw anything by itself.
 */
package cn.taltenex.mercury.notes.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.notes.ui.dataItems.TranslationItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NoteSelectTranslationAdapter extends RecyclerView.Adapter<NoteSelectTranslationAdapter.ViewHolder> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until another
     * is chosen; a value outside the list highlights none.
     */
    private int selectedIndex;

    /**
     * Held by reference, not copied; updateList swaps it.
     */
    private List<TranslationItem> data;

    public NoteSelectTranslationAdapter(List<TranslationItem> data) {
        super();
        this.data = data;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_select_translation_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
          holder.bind(data.get(position) , position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvFromLanguage;
        private final TextView tvToLanguage;
        private final ImageView ivSelected;
        private final ImageView ivConvertTo;
        /**
         * Background of the arrow image; bind re-tints it cyan or white on every call before
         * setting it.
         */
        private Drawable drawable;
        private Drawable usableDrawable;
        private @NotNull Context context;

        public final Drawable getDrawable() {
            return this.drawable;
        }

        public final void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.note_select_translation_adapter_view_4);
            TextView tvFromLanguage = (TextView) view;
            view = itemView.findViewById(R.id.note_select_translation_adapter_view_3);
            TextView tvToLanguage = (TextView) view;
            view = itemView.findViewById(R.id.note_select_translation_adapter_view_2);
            ImageView ivSelected = (ImageView) view;
            view = itemView.findViewById(R.id.note_select_translation_adapter_view);
            ImageView ivConvertTo = (ImageView) view;
            this.tvFromLanguage = tvFromLanguage;
            this.tvToLanguage = tvToLanguage;
            this.ivSelected = ivSelected;
            this.ivConvertTo = ivConvertTo;

            context = itemView.getContext();
            drawable = context.getDrawable(R.drawable.note_select_translation_adapter_image);
            // mutate gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            usableDrawable = drawable.mutate();
            if(usableDrawable!=null) {
                usableDrawable.setTint(Color.BLUE);
            }


        }

        @SuppressLint("NotifyDataSetChanged")
        public final void bind(@NotNull TranslationItem item, int position) {

            tvFromLanguage.setText(item.getFromLanguage());
            tvToLanguage.setText(item.getToLanguage());
            // Compared with the position passed to bind, which is the row's position at the time
            // it was bound.
            if (selectedIndex == position) {
                ivSelected.setVisibility(View.VISIBLE);
                tvToLanguage.setTextColor(context.getResources().getColor(R.color.cyan));
                tvFromLanguage.setTextColor(context.getResources().getColor(R.color.cyan));
                if(drawable!=null)
                        drawable.setTint(context.getResources().getColor(R.color.cyan));
                ivConvertTo.setBackgroundDrawable(drawable);




            } else {
                if(drawable!=null)
                    drawable.setTint(context.getResources().getColor(R.color.white));
                ivConvertTo.setBackgroundDrawable(drawable);
                ivSelected.setVisibility(View.GONE);
                tvToLanguage.setTextColor(context.getResources().getColor(R.color.white));
                tvFromLanguage.setTextColor(context.getResources().getColor(R.color.white));

            }

            // The listener keeps this bind-time position; the next notifyDataSetChanged rebinds
            // the row and replaces it.
            itemView.setOnClickListener(view -> selectItem(NoteSelectTranslationAdapter.this, position, view));
        }



    }
    /**
     * Returns the selected row index, not a language value.
     */
    public final int getSelectTranslationLanguage() {
        return selectedIndex;
    }

    /**
     * Does not notify; rows show the new selection only when they are next bound.
     */
    public final void setSelectTranslationLanguage(int language) {
        selectedIndex = language;
    }

    /**
     * Does not notify and keeps the old selectedIndex, which may now point at a different pair or
     * past the end of the list.
     */
    public final void updateList(@NotNull List<TranslationItem> list) {
        data = list;
    }


    /**
     * Static so the bind lambda can call it with the outer adapter; the view is not read.
     * notifyDataSetChanged is needed because both the old and the new selected rows must redraw.
     */
    public static  void selectItem(NoteSelectTranslationAdapter adapter, int position, View view) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
    }
}
