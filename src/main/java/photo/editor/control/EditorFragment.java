/*
 * Base for the editor's tool panels, each of which supplies a layout, a title, setup code and what
 * its prove button does. On attach it keeps the host PhotoEditorActivity. On view creation it
 * inflates the layout, wires the layout's bottom control bar to onProve and onCancel, and hands
 * the view to setupView. Closing restores the activity's main editor controls and title, then
 * removes this fragment through a fragment transaction.
 */
package photo.editor.control;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralsadex.photos.editor.PhotoEditorActivity;
import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.view.BottomControlView;

public abstract class EditorFragment extends Fragment {
    public Context appContext;
    public PhotoEditorActivity editorActivity;
    public BottomControlView controlView;
    public View rootView;
    /**
     * Every panel shares the single MasterImage instance.
     */
    public final MasterImage masterImage = MasterImage.instance;

    public abstract int getLayoutId();

    public abstract String getTitle();

    public void close() {
        closeFragment();
    }

    public void onCancel() {
        close();
    }

    public abstract void onProve();

    public abstract void setupView(View view);

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PhotoEditorActivity; any other activity fails this cast.
        editorActivity = (PhotoEditorActivity) getActivity();
        appContext = editorActivity.getApplicationContext();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        // The layout must contain a BottomControlView with id control, or the calls below fail.
        controlView = rootView.findViewById(R.id.control);
        controlView.setProveEvent(new ButtonClickListener(this, 0));
        controlView.setCancelEvent(new ButtonClickListener(this, 1));
        controlView.setText(getTitle());
        setupView(rootView);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        editorActivity = null;
    }

    /**
     * Needs editorActivity, so it only works while attached; onDetach sets it to null.
     */
    public final void closeFragment() {
        PhotoEditorActivity photoEditorActivity = editorActivity;
        photoEditorActivity.fragmentShown = false;
        photoEditorActivity.imageShowFilter.setVisibility(View.VISIBLE);
        photoEditorActivity.categoryPanelContainer.setVisibility(View.VISIBLE);
        photoEditorActivity.resetCompareContainer.setVisibility(View.VISIBLE);
        photoEditorActivity.toolbar.setTitle(R.string.editor_title);
        photoEditorActivity.invalidateOptionsMenu();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.m(this);
        transaction.j();
    }
}
