/*
 * Hosts the photo editor: it takes an image URI from the launching intent, loads or reuses a
 * shared MasterImage, and lets the user open one editing fragment at a time over the main image
 * view. The save manager's list of applied filters is the shared record of pending edits, and it
 * decides whether save, reset and compare are enabled and whether leaving asks for confirmation.
 * onCreate rebuilds the filter list and starts an async load unless the view model already holds
 * an image. onDestroy frees bitmaps, observers and filters, but only when the activity is not
 * being recreated for a configuration change.
 */
package com.ralsadex.photos.editor;

import photo.editor.control.EditorFragment;
import photo.editor.control.FilterRegistry;
import photo.editor.control.MasterImage;
import photo.editor.control.SaveImageManager;

import editor.text.TextEditorFragment;

import app.filter.FiltersFragment;

import editor.curves.AdjustCurvesFragment;

import app.crop.GeometryFragment;

import app.doodle.view.DoodleFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import editing.ImageLoadTask;
import editing.EditorViewModel;
import editing.CompareTouchListener;

import com.ralsadex.photos.editor.view.ImageShowFilter;

import app.media3.BitmapCache;
import app.filter.FilterRepresentation;
import app.filter.ImageFilter;

import timber.log.Timber;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

import util.StorageUtils;
import util.FileUtils;

import photo.PhotoSource;

/**
 * The main activity for the photo editor.
 * This lets the user edit images, apply effects, and other editorial actions.
 */
public class PhotoEditorActivity extends AppCompatActivity implements View.OnClickListener {
    static {
        // Runs once when the class is first loaded, before any instance exists; if the library
        // cannot be found, loading the class fails with UnsatisfiedLinkError.
        System.loadLibrary("jni_photo_filters");
    }

    public static final int defaultFlag = 0;
    /**
     * Same object as imageEditor.saveManager; an empty filters list means there are no pending
     * edits.
     */
    public SaveImageManager editHistory;
    public MasterImage imageEditor;
    public EditorViewModel viewModel;
    /**
     * True while an editor fragment covers the main views; back then closes that fragment, and the
     * options menu is left empty.
     */
    public boolean fragmentShown = false;
    /**
     * True when the view model already held a MasterImage, meaning the activity is being
     * recreated; in that case the image is not loaded again.
     */
    public boolean hasSavedState = false;
    /**
     * Incoming touch events are dropped until this is true.
     */
    public boolean editorReady = false;
    public EditorFragment currentFragment;
    public MenuItem resetHistoryMenuItem;
    public MenuItem saveMenuItem;
    public ViewGroup categoryPanelContainer;
    public ViewGroup resetCompareContainer;
    public ImageShowFilter imageShowFilter;
    public PhotoSource photoSource;

    // ui components
    public Button fxButton;
    public Button doodleButton;
    public Button textButton;
    public Button geometryButton;
    public Button adjustButton;
    public Button resetButton;
    public Button compareButton;
    public Toolbar toolbar;
    /**
     * Only set on a fresh start; onDestroy cancels it.
     */
    public ImageLoadTask loadTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key built below matches the one ViewModelProvider.get(Class) uses, so the same
        // EditorViewModel comes back across recreations; NewInstanceFactory needs a public
        // no-argument constructor.
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(),
                new ViewModelProvider.NewInstanceFactory(), getDefaultViewModelCreationExtras());
        String canonicalName = EditorViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and the key cannot be
        // built without it.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, EditorViewModel.class);
        // Must be read before masterImage is assigned further down, or it would always be true.
        hasSavedState = viewModel.masterImage != null;
        Uri uri = getIntent().getData();
        // With no data URI the activity finishes before setContentView, so none of the view fields
        // are set.
        if (uri == null) {
            Toast.makeText(this, R.string.editor_load_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        photoSource = new PhotoSource(uri);
        setContentView(R.layout.activity_photo_editor);
        imageShowFilter = findViewById(R.id.image_show);
        fxButton = findViewById(R.id.fxButton);
        geometryButton = findViewById(R.id.geometryButton);
        doodleButton = findViewById(R.id.doodleButton);
        textButton = findViewById(R.id.textButton);
        adjustButton = findViewById(R.id.adjustButton);
        toolbar = findViewById(R.id.toolbar);
        categoryPanelContainer = findViewById(R.id.category_panel_container);
        ViewGroup topParentView = findViewById(R.id.topParentView);
        fxButton.setOnClickListener(this);
        doodleButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        geometryButton.setOnClickListener(this);
        adjustButton.setOnClickListener(this);
        imageShowFilter.setShowOriginalEnable(true);
        imageShowFilter.attachedToEditor = true;
        resetCompareContainer = findViewById(R.id.reset_compare_container);
        resetButton = findViewById(R.id.editor_reset);
        compareButton = findViewById(R.id.editor_compare);
        resetButton.setOnClickListener(this);
        // Compare uses a touch listener rather than a click listener, so it can react to both
        // press and release.
        compareButton.setOnTouchListener(new CompareTouchListener(this, 0));
        FilterRegistry filterRegistry = FilterRegistry.instance;
        Context applicationContext = getApplicationContext();
        // Clearing before refilling keeps a recreated activity from adding each entry twice to the
        // shared registry.
        filterRegistry.filters.clear();
        app.filter.FilterRegistry filterRegistry1 = app.filter.FilterRegistry.INSTANCE;
        // Adds one representation per name resource. For example, a filter at index 2 with three
        // name ids adds three entries, all with typeIndex 2 and with levels 0, 1 and 2.
        for (int i = 0; i < filterRegistry1.filters.length; i++) {
            ImageFilter imageFilter = filterRegistry1.filters[i];
            int[] nameResIds = imageFilter.getNameResIds();
            int length2 = nameResIds.length;
            for (int i1 = 0; i1 < length2; i1++) {
                String name = applicationContext.getString(nameResIds[i1]);
                FilterRepresentation filterRepresentation = new FilterRepresentation(name);
                filterRepresentation.typeIndex = i;
                filterRepresentation.level = i1;
                filterRegistry.filters.add(filterRepresentation);
            }
        }
        // Runs after the list is filled, so loading sees every representation.
        filterRegistry.loadFilters(getApplicationContext());
        toolbar.setTitle(R.string.editor_title);
        setTitle(R.string.editor_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        EditorViewModel editorViewModel = viewModel;
        // Prefers the image kept by the view model and otherwise falls back to the singleton;
        // storing it back lets the next recreation find it.
        imageEditor = (editorViewModel.masterImage != null) ? editorViewModel.masterImage : MasterImage.instance;
        editorViewModel.masterImage = imageEditor;
        editHistory = imageEditor.saveManager;
        // Only a fresh start loads the image on the thread pool; a recreated activity reuses the
        // loaded image and becomes ready at once.
        if (!hasSavedState) {
            loadTask = new ImageLoadTask(this);
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Activity[]{this});
        } else {
            editorReady = true;
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // A menu key that arrives while the activity is finishing is consumed and does nothing.
        if(KeyEvent.KEYCODE_MENU == event.getKeyCode() && isFinishing()) {
            Timber.i("PhotoEditorActivity", "dispatchKeyEvent: " + event.getKeyCode() + " on finishing, ignore.");
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false without dispatching ignores touches while the image is still loading.
        return editorReady ? super.dispatchTouchEvent(event) : false;
    }

    /**
     * Check if the user has any pending changes; if so, prompt them before leaving the editor.
     */
    @Override
    public final void onBackPressed() {
        // Back first closes an open editor fragment; only with no fragment shown does it consider
        // leaving.
        if (this.fragmentShown) {
            currentFragment.close();
        } else {
            // Pending edits bring up a save-or-exit dialog instead of leaving.
            if (!editHistory.filters.isEmpty()) {
                (new PhotoEditorActivity.BackConfirmDialogFragment()).show(getSupportFragmentManager(), "back_fragment_dialog");
            } else {
                super.onBackPressed();
                finish();
            }
        }

    }

    // Bring up a particular fragment, depending on which button was clicked.
    @Override
    public void onClick(View view) {
        // Each of the five category buttons maps to a new fragment; reset and any other view leave
        // this null.
        EditorFragment newFragment = null;
        if (fxButton == view) {
            newFragment = new FiltersFragment();
        } else if (geometryButton == view) {
            newFragment = new GeometryFragment();
        } else if (doodleButton == view) {
            newFragment = new DoodleFragment();
        } else if (textButton == view) {
            newFragment = new TextEditorFragment();
        } else if (adjustButton == view) {
            newFragment = new AdjustCurvesFragment();
        }
        EditorFragment localEditorFragment = newFragment;
        if (localEditorFragment != null) {
            this.currentFragment = localEditorFragment;
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            // commitNow attaches the fragment synchronously, so it is in place before the main
            // views are hidden below; add puts it into the container without removing anything
            // already there.
            beginTransaction.add(R.id.fragment_container, newFragment, null);
            beginTransaction.commitNow();
        }

        // Reset asks for confirmation, and the positive button runs onResetConfirmed.
        if (resetButton == view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.dialog_reset_title);
            builder.setPositiveButton(R.string.editor_history_reset, this::onResetConfirmed);
            builder.setNegativeButton(R.string.dialog_cancel, PhotoEditorActivity::dismissDialog);
            builder.show();
        } else {
            // Any click other than reset hides the main image, category panel and reset/compare
            // row; invalidating the menu makes onCreateOptionsMenu clear it while a fragment is
            // shown.
            this.fragmentShown = true;
            this.imageShowFilter.setVisibility(View.INVISIBLE);
            this.categoryPanelContainer.setVisibility(View.INVISIBLE);
            this.resetCompareContainer.setVisibility(View.INVISIBLE);
            this.invalidateOptionsMenu();
        }

    }

    /**
     * Hands the current large bitmap and the displayed bitmap back to the cache, then makes a copy
     * of the original the new filtered image and displays the processed result. Clearing the
     * history afterwards and invalidating the menu disables save, reset and compare again.
     */
    public final void resetEdits() {
        ImageShowFilter imageShowView = this.imageShowFilter;
        MasterImage masterImage = this.imageEditor;
        BitmapCache bitmapProcessor = masterImage.bitmapProcessor;
        Bitmap largeBitmap;
        // largeBitmap is read under the MasterImage lock, the same object onDestroy's cleanup
        // works on.
        synchronized (masterImage) {
            largeBitmap = masterImage.largeBitmap;
        }
        bitmapProcessor.putBitmap(largeBitmap);
        bitmapProcessor.putBitmap(imageShowView.getBitmap());
        masterImage.setFilteredImage(bitmapProcessor.copyBitmap(masterImage.originalBitmap));
        imageShowFilter.setBitmap(this.imageEditor.getProcessedBitmap());
        this.imageEditor.saveManager.filters.clear();
        this.invalidateOptionsMenu();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is rebuilt from scratch on each call; while a fragment is shown it stays empty.
        menu.clear();
        if (!fragmentShown) {
            this.toolbar.setTitle(R.string.editor_title);
            this.getMenuInflater().inflate(R.menu.editor_menu_main, menu);
            resetHistoryMenuItem = menu.findItem(R.id.resetHistoryButton);
            saveMenuItem = menu.findItem(R.id.saveButton);
            // Reset and compare are outside the menu but follow the same rule; an alpha of 0.4
            // dims them while disabled.
            if (!editHistory.filters.isEmpty()) {
                saveMenuItem.setEnabled(true);
                resetHistoryMenuItem.setEnabled(true);
                resetButton.setEnabled(true);
                compareButton.setEnabled(true);
                resetButton.setAlpha(1.0f);
                compareButton.setAlpha(1.0f);
            } else {
                saveMenuItem.setEnabled(false);
                resetHistoryMenuItem.setEnabled(false);
                resetButton.setEnabled(false);
                compareButton.setEnabled(false);
                resetButton.setAlpha(0.4f);
                compareButton.setAlpha(0.4f);
            }
        }

        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // During a configuration change the view model keeps the MasterImage, so its bitmaps and
        // state must survive.
        if (!isChangingConfigurations()) {
            AsyncTask loadTask = this.loadTask;
            if (loadTask != null) {
                // Passing true allows the loading thread to be interrupted.
                loadTask.cancel(true);
            }

            MasterImage image = this.imageEditor;
            if (image != null) {
                recycleImageBitmap(image);

                // Removes every observer from both notifiers.
                image.changeNotifier.deleteObservers();
                image.stateNotifier.deleteObservers();

                recyleAllBitmaps(image);

                SaveImageManager saveManager = image.saveManager;
                // Under the save manager's lock, drops its activity reference and its pending
                // edits.
                synchronized (saveManager) {
                    saveManager.activity = null;
                    saveManager.filters.clear();
                }
            }

            // Calls release on every filter in the app registry, including when imageEditor is
            // null.
            releaseAllFilters();
        }

    }

    /**
     * Skips null or already recycled bitmaps, then nulls all three fields so nothing can use the
     * recycled objects.
     */
    private static void recycleImageBitmap(MasterImage image) {
        Bitmap originalBitmap;
        Bitmap smallBitmap;
        Bitmap largeBitmap;

        originalBitmap = image.originalBitmap;
        if(originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
        }
        smallBitmap = image.smallBitmap;
        if(smallBitmap != null && !smallBitmap.isRecycled()) {
            smallBitmap.recycle();
        }
        largeBitmap = image.largeBitmap;
        if(largeBitmap != null && !largeBitmap.isRecycled()) {
            largeBitmap.recycle();
        }

        image.originalBitmap = null;
        image.smallBitmap = null;
        image.largeBitmap = null;
    }


    /**
     * The cache maps a Long key to a list of weak references. Each live, unrecycled bitmap is
     * recycled, and every reference and entry is removed through its iterator, which avoids
     * ConcurrentModificationException and leaves the map empty.
     */
    private static void recyleAllBitmaps(MasterImage image) {
        BitmapCache bitmapProcessor = image.bitmapProcessor;
        Iterator iterator = bitmapProcessor.bitmapsBySize.entrySet().iterator();
        while(iterator.hasNext()) {
            Bitmap bitmap;
            Map.Entry entry = (Map.Entry) iterator.next();
            ArrayList list = (ArrayList) entry.getValue();
            Long key2 = (Long) entry.getKey();
            if(list != null) {
                ListIterator iterator2 = list.listIterator();
                while(iterator2.hasNext()) {
                    Reference weakRef = (WeakReference) iterator2.next();
                    if(weakRef != null) {
                        Bitmap bitmap2 = (Bitmap) weakRef.get();
                        bitmap = bitmap2;
                        if(bitmap2 != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                    iterator2.remove();
                }
            }
            iterator.remove();
        }
    }


    /**
     * Walks the app registry's filter array and calls release on each entry.
     */
    private static void releaseAllFilters() {
        app.filter.FilterRegistry filterRegistry = app.filter.FilterRegistry.INSTANCE;

        ImageFilter[] allOrigFilters = filterRegistry.filters;
        for(ImageFilter origFilter: allOrigFilters) {
            origFilter.release();
        }
    }

    /**
     * Called when the activity enters or leaves multi-window mode.
     *
     * @param isInMultiWindowMode True if the activity is in multi-window mode. False otherwise.
     */
    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Multi-window mode is not supported, so the editor closes as soon as it enters that mode.
        if (isInMultiWindowMode) {
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow follows the same path as the back key, including the
        // pending-edits prompt.
        if (id == android.R.id.home) {
            this.onBackPressed();
        } else if (id == R.id.resetHistoryButton) {
            resetEdits();
        } else if (id == R.id.saveButton) {
            Context context = this;
            // If the URI resolves to no file path, the space check is skipped and the save starts
            // anyway.
            String absPath = FileUtils.getPath(context, photoSource.uri);
            // require 20 MB beyond the current file size before saving
            if(absPath != null &&
                    !StorageUtils.isAvailableSpaceEnough(context, new File(absPath).length() + 20971520L, absPath) ) {
                Toast.makeText(context,
                        R.string.editor_insufficient_storage_space, Toast.LENGTH_SHORT).show();
            } else {
                editHistory.startSave(this, photoSource, this);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The fragment manager may have restored an editor fragment into the container; if so, the
        // main views are hidden again to match.
        this.currentFragment = (EditorFragment)this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (this.currentFragment != null) {
            this.fragmentShown = true;
            this.imageShowFilter.setVisibility(View.INVISIBLE);
            this.categoryPanelContainer.setVisibility(View.INVISIBLE);
            this.resetCompareContainer.setVisibility(View.INVISIBLE);
            this.invalidateOptionsMenu();
        } else {
            this.fragmentShown = false;
        }

    }

    /**
     * Dialog callback for the reset confirmation; it resets, then dismisses.
     */
    public final void onResetConfirmed(DialogInterface dialog, int which) {
        this.resetEdits();
        dialog.dismiss();
    }

    /**
     * Static so it can be passed as a method reference for the cancel button.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Keeps the options menu from staying open after the activity is no longer visible.
        this.closeOptionsMenu();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This also catches multi-window mode when focus changes, and tells the user why the
        // editor closes.
        if (this.isInMultiWindowMode()) {
            Toast.makeText(this, R.string.editor_not_support_resize_window, Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * Confirmation shown on back when edits are pending; it offers to save and leave or to leave
     * without saving, and reaches the editor through getActivity.
     */
    public static class BackConfirmDialogFragment extends DialogFragment {

        public final void onSaveAndExitClicked(DialogInterface dialog, int which) {
            PhotoEditorActivity activity = (PhotoEditorActivity)this.getActivity();
            // getActivity returns null once the dialog is detached, and a finishing host should
            // not start a save.
            if (activity != null && !activity.isFinishing()) {
                // Same space check as the menu's save action: the file size plus a 20 MB margin.
                String absPath = FileUtils.getPath(activity, activity.photoSource.uri);
                if(absPath != null &&
                        !StorageUtils.isAvailableSpaceEnough(activity, new File(absPath).length() + 20971520L, absPath) ) {
                    Toast.makeText(activity,
                            R.string.editor_insufficient_storage_space, Toast.LENGTH_SHORT).show();
                } else {
                    activity.editHistory.startSave(activity, activity.photoSource, activity);
                }
            } else {
                Timber.e("PhotoEditorActivity", "onCreateDialog: host activity is invalid");
            }

        }

        /**
         * Leaves without saving; the pending filters are dropped later by onDestroy.
         */
        public final void onExitClicked(DialogInterface dialog, int which) {
            dialog.dismiss();
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }

        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            // Inflated with no parent, because the builder attaches the title view itself.
            View customTitle = LayoutInflater.from(getActivity()).inflate(R.layout.custom_title_layout, null,
                    false);
            builder.setCustomTitle(customTitle);
            builder.setPositiveButton(R.string.editor_save_and_exit, this::onSaveAndExitClicked);
            builder.setNegativeButton(R.string.editor_exit, this::onExitClicked);
            return builder.create();
        }
    }



}
