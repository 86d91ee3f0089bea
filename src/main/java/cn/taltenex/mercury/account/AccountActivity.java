/*
 * Hosts the account screen as Compose content and handles picking, photographing and cropping an
 * avatar. The view model lazy, two other lazies and three result launchers are all created in the
 * constructor. A crop result arriving through onActivityResult is passed as a Uri to the view
 * model's uploadEvents. onCreate sets an edge-to-edge window and the content, then starts two
 * lifecycle collectors. onNewIntent navigates to a dest extra through the navController field once
 * it has been assigned, and copyUriToTempFile and prepareCropIntent are static helpers for
 * building crop input.
 */
package cn.taltenex.mercury.account;

import android.app.Activity;
import app.account.AccountContent;
import app.account.ActivityAction;
import app.account.ActivityResultCallback;
import app.account.LifecycleCreatedCollector;
import app.account.LifecycleResumedCollector;
import androidx.lifecycle.ViewModelLazy;
import app.compose.activity.ComposeHelper;
import F0.ComposableLambda;
import app.coroutines.CoroutineLauncher;
import app.dispatch.ComponentActivityBase;
import app.glasses.ui.ResultContract;
import kotlin.Lazy;
import timber.log.Timber;
import app.misc.CloseableUtils;
import app.misc.StreamUtils;
import app.misc.SystemWindowUtils;
import app.misc.WindowUtils;
import app.misc2.LazyModesKt;
import app.navigation.NavController;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.text.TextLines;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.f0_2;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Account screen; also receives the circular avatar crop result from uCrop.
 */
public final class AccountActivity extends ComponentActivityBase {
    
    public static final int INITIAL_VALUE = 0;
    
    public NavController navController;
    
    public TextLines binding;
    
    /**
     * Built by ViewModelLazy, so AccountViewModel is only created on the first getValue(), with
     * factory passed as the factory producer; onActivityResult and getViewModel both reach the
     * view model through this field.
     */
    public final ViewModelLazy viewModel$delegate;
    
    public final ActivityResultLauncher pickImageLauncher;
    
    public final Lazy lazyFirst$delegate;
    
    public final Lazy lazySecond$delegate;
    
    public final ActivityResultLauncher takePhotoLauncher;
    public final ActivityResultLauncher cropLauncher;
    
    public AccountActivity() {
        super(5);
        ActivityAction factory = new ActivityAction(this, 2);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ActivityAction(this, 3), factory, new ActivityAction(this, 4));
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why all three launchers are registered here in the constructor rather than in onCreate.
        this.pickImageLauncher = this.registerForActivityResult(new ResultContract(3), new ActivityResultCallback(this, 0));
        this.lazyFirst$delegate = LazyModesKt.createLazy(new ActivityAction(this, 0));
        this.lazySecond$delegate = LazyModesKt.createLazy(new ActivityAction(this, 5));
        this.takePhotoLauncher = this.registerForActivityResult(new ResultContract(7), new ActivityResultCallback(this, 1));
        this.cropLauncher = this.registerForActivityResult(new ResultContract(5), new ActivityResultCallback(this, 2));
    }
    
    /**
     * Takes a UCrop request whose source and destination the caller has already set. Callers must
     * use the returned object, because withOptions yields the configured request. The output keeps
     * a 1:1 ratio and is bounded to 800 pixels per side.
     */
    public static UCrop prepareCropIntent(UCrop crop) {
        // 1:1 比例，最大 800x800，圆形遮罩，隐藏裁剪框、网格和底部控件
        UCrop sizedCrop = crop.withAspectRatio(1.0F, 1.0F).withMaxResultSize(800, 800);
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.setHideBottomControls(true);
        return sizedCrop.withOptions(options);
    }
    
    /**
     * Copies the content behind the uri into a temporary file named after its display name;
     * returns null when the stream or the display name is unavailable.
     */
    public static File copyUriToTempFile(ContentResolver resolver, Uri uri) {
        // Declared outside the try so that the finally block can close it on every path, including
        // the paths that return null.
        InputStream sourceStream = null;
        try {
            sourceStream = resolver.openInputStream(uri);
            // A null projection returns all columns, but only _display_name from the first row is
            // read.
            Cursor cursor = resolver.query(uri, null, null, null, null);
            String fileName;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws if the provider has no _display_name
                        // column; that exception leaves the method through rethrow.
                        fileName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        // An empty name is treated the same as a missing one, so the copy is
                        // skipped and the method returns null.
                        if (fileName == null || fileName.length() == 0) {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(cursor, e);
                    }
                }
                CloseableUtils.closeFinally(cursor, null);
            } else {
                fileName = null;
            }
            Timber.d("uri: " + uri.getPath() + ", original file name: " + fileName);
            if (sourceStream != null && fileName != null) {
                Timber.d("File name: ".concat(fileName));
                // The display name becomes the suffix after the avatar_tmp_ prefix, so a picked
                // photo.jpg gives a file such as avatar_tmp_<random digits>photo.jpg in the
                // default temp directory, and the extension is kept.
                File tempFile = File.createTempFile("avatar_tmp_", fileName);
                // deleteOnExit only removes the file when the JVM terminates normally, so the file
                // stays on disk while the app process lives.
                tempFile.deleteOnExit();
                FileOutputStream outputStream = new FileOutputStream(tempFile);
                try {
                    // The whole stream is copied through an 8192-byte buffer; the output stream is
                    // then closed whether the copy succeeds or fails.
                    StreamUtils.copyTo(sourceStream, outputStream, 8192);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(outputStream, e);
                    }
                }
                CloseableUtils.closeFinally(outputStream, null);
                return tempFile;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        } finally {
            if (sourceStream != null) {
                CloseableUtils.closeFinally(sourceStream, null);
            }
        }
    }
    
    /**
     * onActivityResult - 接收 UCrop 返回的结果
     */
    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with request code 69 is handled here, and its data is read as a uCrop
        // result; other OK results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 69) {
                Intent intent = data;
                // The data intent must be non-null: checkNotNull throws a NullPointerException
                // otherwise.
                Intrinsics.checkNotNull(intent);
                Uri resultUri = UCrop.getOutput(intent);
                if (resultUri != null) {
                    ((AccountViewModel)this.viewModel$delegate.getValue()).uploadEvents.tryEmit(resultUri);
                } else {
                    Timber.e("Get null from UCrop out");
                }
            }
        } else if (resultCode == 96) {
            Intent intent = data;
            Intrinsics.checkNotNull(intent);
            Throwable cropError = UCrop.getError(intent);
            Timber.e(cropError);
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false lets the Compose content draw behind the system bars.
        SystemWindowUtils.setDecorFitsSystemWindows(this.getWindow(), false);
        AccountContent content = new AccountContent(this, 1);
        ComposeHelper.setContent(this, new ComposableLambda(content, -2042752063, true));
        
        WindowUtils.applyWindowStyle(this, false);
        // Both collectors run in the scope from f0_2.i(this) and receive this activity.
        CoroutineLauncher.launch(f0_2.i(this), null, null, new LifecycleCreatedCollector(this, null), 3);
        CoroutineLauncher.launch(f0_2.i(this), null, null, new LifecycleResumedCollector(this, null), 3);
    }
    
    /**
     * onNewIntent - 按新Intent中的dest跳转
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String dest = intent.getStringExtra("dest");
        // Without a dest extra the intent is ignored; if navController has not been assigned yet,
        // the destination is dropped, not queued.
        if (dest == null) return;
        NavController navController = this.navController;
        if (navController != null) {
            NavController.navigateDefault(navController, dest, null, 6);
        }
    }
    
    /**
     * The cast to T is unchecked, so thrown leaves the method as it is, checked or not. The
     * RuntimeException return type only lets callers write throw rethrow(...), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    

    // Name the Kotlin observers read.
    public final ViewModelLazy<AccountViewModel> getViewModel() {
        // Returns the lazy itself, not the view model; callers must call getValue(), which creates
        // the view model on first use.
        return viewModel$delegate;
    }
}
