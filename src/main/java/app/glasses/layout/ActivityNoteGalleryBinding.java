package app.glasses.layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by NoteGalleryActivity.
 */
public final class ActivityNoteGalleryBinding implements ViewBinding {
    public final View root;
    public final View saveButton;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final View deleteButton;
    public final android.widget.TextView pageIndicator;

    public ActivityNoteGalleryBinding(View root, View deleteButton, View saveButton, android.widget.TextView pageIndicator, androidx.viewpager2.widget.ViewPager2 viewPager) {
        this.root = root;
        this.saveButton = saveButton;
        this.viewPager = viewPager;
        this.deleteButton = deleteButton;
        this.pageIndicator = pageIndicator;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
