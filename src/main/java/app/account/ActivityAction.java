/*
 * Zero-argument callbacks bound to one AccountActivity, with kind choosing what invoke does. Kinds
 * 0 and 5 serve photo capture: 0 creates a timestamped temporary JPEG file in the external cache
 * directory, and 5 turns the activity's lazily held file into a content URI through a FileProvider
 * authority built from the package name. Kind 1 finishes the activity. Kinds 2 to 4 return the
 * activity's default view model factory, its view model store and its default creation extras.
 */
package app.account;

import android.content.Context;

import androidx.core.content.FileProvider;

import cn.taltenex.mercury.account.AccountActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActivityAction extends Lambda implements me.a_2 {
    public final int kind;
    public final AccountActivity activity;

    public ActivityAction(AccountActivity accountActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = accountActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                try {
                    Context context = this.activity;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    // The prefix takes the form JPEG_<date>_<time>_, where a time of 14:05:09
                    // becomes 140509. createTempFile then adds its own unique part before .jpg.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    File createTempFile = File.createTempFile("JPEG_" + timeStamp + '_', ".jpg", context.getExternalCacheDir());
                    Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(...)");
                    return createTempFile;
                } catch (IOException e) {
                    // The IOException is rethrown as is, without wrapping, even though invoke
                    // declares no checked exceptions.
                    throw sneakyThrow(e);
                }
            case 1:
                this.activity.finish();
                return Unit.INSTANCE;
            case 2:
                return this.activity.getDefaultViewModelProviderFactory();
            case 3:
                return this.activity.getViewModelStore();
            case 4:
                    return this.activity.getDefaultViewModelCreationExtras();
            default:
                AccountActivity accountActivity = this.activity;
                // Any kind above 4 lands here. The authority is the package name plus
                // .gallery.fileprovider, which must match the provider declared for the app.
                return FileProvider.getUriForFile(accountActivity, accountActivity.getPackageName() + ".gallery.fileprovider", (File) accountActivity.lazyFirst$delegate.getValue());
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked at runtime, so the original throwable propagates and the declared
        // RuntimeException return never happens.
        throw (T) throwable;
    }
}
