/*
 * Runs the text-adding screen of the photo editor. setupView gets the view model, shows the master
 * image's large bitmap in an IMGEditView, and connects a TextEditorContext, its TextDelegate, two
 * BarControllers and two style buttons to this fragment. The context's action history backs the
 * undo and redo menu items, whose icon opacity follows hasBackward and hasForward. onProve draws
 * the text configs onto the displayed bitmap, stores it as the filtered image and adds a
 * TextRenderer with the same configs to the save manager's filters. onSaveInstanceState copies the
 * history, its index and the image rectangle into the view model.
 */
package editor.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;

import com.amap.api.col._3nl.q6_2;
import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.text.TextDelegate;
import com.ralsadex.photos.editor.text.TextDialogConfig;
import com.ralsadex.photos.editor.view.GroupView;
import com.ralsadex.photos.editor.view.IMGEditView;

import app.camera.TaskRunner;
import app.dispatch2.ActionHistory;

import java.util.ArrayList;
import java.util.List;

import photo.editor.control.EditorFragment;

import timber.log.Timber;

import editor.bar.BarController;

import editor.style.TextStyle;
import editor.style.TextStyleItem;

import editaction.ConfigAction;
import kotlin.jvm.internal.Reflection;

public class TextEditorFragment extends EditorFragment
    implements TextFragmentCallbacks {
    public TextEditorViewModel viewModel;
    public TextEditorContext editorController;
    public IMGEditView imageView;
    public BarController textColorController;
    public BarController textUnderColorController;
    public TextView boldView;
    public TextView noStyleView;
    public LinearLayout textColorContainer;
    public LinearLayout textColorBgContainer;
    public TextDelegate textDelegate;

    public MenuItem mBackwardMenuItem;
    public MenuItem mForwardMenuItem;
    /**
     * Both flags start false, so both icons are dimmed until something sets the flags and the menu
     * is rebuilt.
     */
    public boolean hasBackward = false;
    public boolean hasForward = false;

    /**
     * Final and created with the fragment, so its items outlive a repeated setupView on the same
     * instance; the mLoaded check there relies on this.
     */
    public final TextStyleSet colorState = new TextStyleSet();
    public final TextStyle textStyle;
    public GroupView textPanel;
    public ViewAnimator textPanelContainer;

    /**
     * textStyle is final, so this is the only place it is built: a fixed starting colour value
     * with bold off.
     */
    public TextEditorFragment() {
        TextStyle ts = new TextStyle();
        ts.color = -65536;
        ts.bold = false;

        textStyle = ts;
    }

    /**
     * Must run once rootView exists, because every view here is found in it; the delegate starts
     * inactive, and a TaskRunner is queued on the text panel with post, so it runs after this
     * method has returned.
     */
    @Override
    public final void setupView(@NonNull View rootView) {
        // the view model is looked up under the provider's default key for its class
        NewInstanceFactory factory = new NewInstanceFactory();
        // The provider uses this fragment's own store and default creation extras, so the model is
        // scoped to this fragment rather than to the activity.
        ViewModelStore viewModelStore = getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        q6_2 provider = new q6_2(viewModelStore, factory, defaultCreationExtras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(TextEditorViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Kotlin reflection gives no qualified name for local and anonymous classes, and the key
        // cannot be formed without one.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (TextEditorViewModel) provider.t(modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        this.imageView = rootView.findViewById(R.id.imageshow);
        Bitmap largeBitmap;
        // The lock covers only the read of largeBitmap; the view gets the bitmap after the lock is
        // released.
        synchronized (this.masterImage) {
            largeBitmap = this.masterImage.largeBitmap;
        }
        imageView.setImageBitmap(largeBitmap);

        this.editorController = new TextEditorContext(this.imageView, this);
        this.editorController.history.listeners.add(new EditorRefHolder(this));
        // The same TextDelegate is stored here and on imageView, so onProve reads exactly the
        // configs the user edited on the view.
        this.textDelegate = this.editorController.textDelegate;
        this.imageView.textDelegate = this.textDelegate;
        this.textDelegate.setActive(false);
        this.textDelegate.listener = new EditorHolder(this);

        this.textPanel = rootView.findViewById(R.id.ll_text_panel);
        this.textPanel.listeners.add(new DelegateListener(this));
        this.textPanelContainer = rootView.findViewById(R.id.text_panel_container);
        this.textColorContainer = rootView.findViewById(R.id.text_color_text);
        this.textColorBgContainer = rootView.findViewById(R.id.text_color_under);

        // the bubble backgrounds are registered only once
        if (!colorState.mLoaded) {
            colorState.mLoaded = true;
            colorState.items.add(new TextStyleItem(R.drawable.gallery_text_bubble_bg_empty));
            colorState.items.add(new TextStyleItem(R.drawable.gallery_background_under));
        }

        this.textColorController = BarController.create(this.editorActivity);
        this.textColorController.attach(this.textColorContainer);
        this.textColorController.listener = new EditorValueListener(this, 0);
        // selectedStyle defaults to -1 in the view model, so a fresh model selects the first item:
        // -1 and 0 both give select(0), while 3 gives select(3).
        int index = viewModel.selectedStyle;
        if (index > 0)
            this.textColorController.select(index);
        else
            this.textColorController.select(0);
        // Both bars use EditorValueListener, and the second argument tells them apart: 0 for the
        // text colour bar, 1 for the under colour bar; the click listeners below use 0 for bold
        // and 1 for no style in the same way.
        this.textUnderColorController = BarController.create(this.editorActivity);
        this.textUnderColorController.attach(this.textColorBgContainer);
        this.textUnderColorController.listener = new EditorValueListener(this, 1);
        boldView = this.rootView.findViewById(R.id.iv_Bold);
        noStyleView = this.rootView.findViewById(R.id.iv_no_style_under);
        noStyleView.setSelected(true);
        boldView.setOnClickListener(new EditorClickListener(this, 0));
        noStyleView.setOnClickListener(new EditorClickListener(this, 1));
        this.textPanel.post(new TaskRunner(this, 15));
        this.imageView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 0));
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.editor_text);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_text;
    }

    @Override
    public final void close() {
        this.closeFragment();
    }

    /**
     * Like close, this leaves masterImage and its save manager untouched, so only onProve writes
     * the text into the image.
     */
    @Override
    public final void onCancel() {
        this.closeFragment();
    }

    /**
     * Builds the filter first, then draws onto the view's own bitmap, so the stored filtered image
     * and the stored filter describe the same texts.
     */
    @Override
    public final void onProve() {
        // collect the text configs into the filter kept in the image history
        TextRenderer filter = new TextRenderer(this.textDelegate.context);
        Bitmap imageBitmap = this.textDelegate.imageView.getImageBitmap();
        ArrayList configs = filter.configs;
        // Without a bitmap the filter ends up empty, so the drawing and storing below are skipped
        // and the fragment just closes.
        if (imageBitmap == null) {
            Timber.d("TextDelegate", "get image bitmap null...");
            configs.clear();
        } else {
            // imageHeight records the height of the bitmap the texts were placed on, so
            // TextRenderer.apply can scale them to a bitmap of another size.
            filter.imageHeight = imageBitmap.getHeight();
            Matrix imageMatrix = this.textDelegate.imageView.getImageMatrix();
            // set copies the matrix values, so later changes to the view's matrix do not move the
            // stored texts.
            filter.baseMatrix.set(imageMatrix);
            ArrayList configList = this.textDelegate.configList;
            configs.clear();
            if (configList != null) {
                configs.addAll(configList);
            }
            // The text still being edited is appended after the configList entries, with added
            // cleared, so it is part of the filter too.
            TextDialogConfig currentConfig = this.textDelegate.currentConfig;
            if (currentConfig != null) {
                currentConfig.added = false;
                configs.add(currentConfig);
            }
        }

        if (!configs.isEmpty()) {
            // draw the texts onto the displayed bitmap
            Bitmap bitmap = this.textDelegate.imageView.getImageBitmap();
            this.textDelegate.scratchCanvas.setBitmap(bitmap);
            // The canvas gets the inverse of the image matrix, the same mapping TextRenderer.apply
            // uses when the bitmap height equals imageHeight (scale 1), so each text lands on the
            // bitmap where it sat on screen.
            Matrix matrix = new Matrix();
            this.textDelegate.imageView.getImageMatrix().invert(matrix);
            this.textDelegate.scratchCanvas.concat(matrix);

            // Each text is drawn between save and restore, so one config matrix does not carry
            // over into the next text.
            for (int i = 0; i < textDelegate.configList.size(); i++) {
                TextDialogConfig config = (TextDialogConfig) this.textDelegate.configList.get(i);
                Canvas canvas = this.textDelegate.scratchCanvas;
                canvas.save();
                canvas.concat(config.matrix);
                TextDrawable textDrawable = config.callback;
                if (textDrawable != null) {
                    textDrawable.draw(canvas);
                }
                canvas.restore();
            }

            if (this.textDelegate.currentConfig != null) {
                this.textDelegate.currentConfig.added = false;
                this.textDelegate.updateLayout(this.textDelegate.currentConfig, false);
                TextDialogConfig config = this.textDelegate.currentConfig;
                Canvas canvas = this.textDelegate.scratchCanvas;
                canvas.save();
                canvas.concat(config.matrix);
                TextDrawable textDrawable = config.callback;
                if (textDrawable != null) {
                    textDrawable.draw(canvas);
                }
                canvas.restore();
            }

            // The filter is appended to the save manager's filters, so the same texts can later be
            // replayed onto another bitmap through TextRenderer.apply.
            this.masterImage.setFilteredImage(this.imageView.getImageBitmap());
            this.masterImage.saveManager.filters.add(filter);
        }

        this.closeFragment();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing first leaves only the undo and redo items from editor_menu_undo in this menu.
        menu.clear();
        menuInflater.inflate(R.menu.editor_menu_undo, menu);
        this.mBackwardMenuItem = menu.findItem(R.id.backward);
        this.mForwardMenuItem = menu.findItem(R.id.forward);
        MenuItem menuItem = this.mBackwardMenuItem;
        // 255 is fully opaque; 64 of 255 dims the icon to about a quarter. The values are read
        // only when the menu is built, from the flags as they are at that moment.
        if (this.hasBackward) {
            menuItem.getIcon().setAlpha(255);
        } else {
            menuItem.getIcon().setAlpha(64);
        }

        menuItem = this.mForwardMenuItem;
        if (this.hasForward) {
            menuItem.getIcon().setAlpha(255);
        } else {
            menuItem.getIcon().setAlpha(64);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Undo goes through the controller, while redo is carried out below directly on its
        // history.
        if (id == R.id.backward) {
            this.editorController.undo();
        } else if (id == R.id.forward) {
            // Redo reads the action at index, advances index, notifies, then replays the action
            // through the delegate and redraws; for example, with three actions and index 2,
            // action 2 is replayed and index becomes 3, after which redo does nothing.
            TextEditorContext controller = this.editorController;
            ActionHistory history = controller.history;
            ConfigAction action;
            if (history.index < ((List) history.actions).size()) {
                action = (ConfigAction) ((List) history.actions).get(history.index);
                history.index++;
                history.notifyChanged();
                for (TextEditorContext callback : (ArrayList<TextEditorContext>) history.callbacks) {
                    // the callbacks have nothing to do on redo
                }
            } else {
                action = null;
            }
            if (action != null) {
                controller.textDelegate.handleCommand(action);
                controller.imageView.invalidate();
            }
        } else {
            return super.onOptionsItemSelected(menuItem);
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model's list is cleared before being refilled, so repeated saves do not
        // duplicate actions, and the list, its index and the image rectangle are stored together.
        List list = (List) this.editorController.history.actions;
        this.viewModel.history.clear();
        this.viewModel.history.addAll(list);
        this.viewModel.bounds.set(this.textDelegate.imageRect);
        this.viewModel.undoIndex = this.editorController.history.index;
    }
}
