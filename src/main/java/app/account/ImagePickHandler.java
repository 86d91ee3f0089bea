/*
 * Coroutine body that starts picking an avatar image for an AccountActivity, based on an action
 * code. create stores the code and invoke runs the new copy. invokeSuspend compares the code with
 * 1 and 0. Code 1 builds a photo picker request and launches pickImageLauncher. Code 0 launches
 * takePhotoLauncher with the activity's lazily held URI when the camera permission is granted, and
 * otherwise launches cropLauncher with the permission name. Any other code does nothing.
 */
package app.account;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import cn.taltenex.mercury.account.AccountActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ImagePickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountActivity activity;

    public Object action;

    public ImagePickHandler(AccountActivity accountActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = accountActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ImagePickHandler imagePickHandler = new ImagePickHandler(this.activity, continuation);
        imagePickHandler.action = obj;
        return imagePickHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ImagePickHandler imagePickHandler = (ImagePickHandler) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        imagePickHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        Object obj2 = this.action;
        // 1 picks an image from the gallery, 0 takes a photo with the camera
        boolean isGallery = Intrinsics.areEqual(obj2, new Integer(1));
        AccountActivity accountActivity = this.activity;
        if (isGallery) {
            int i = AccountActivity.INITIAL_VALUE;
            accountActivity.getClass();
            k.e_2 photoPickerContract = k.e_2.a;
            k.d_2 mediaTypeFilter = k.d_2.a;
            int i2 = Build.VERSION.SDK_INT;
            // The selection limit comes from MediaStore on API 33 and up, and on API 30 to 32 only
            // when j2.e0_2.D() is at least 2; otherwise it is Integer.MAX_VALUE. For example, API
            // 31 with D() returning 1 gives Integer.MAX_VALUE.
            int i3 = i2 >= 33 ? MediaStore.getPickImagesMaxLimit() : (i2 < 30 || j2.e0_2.D() < 2) ? Integer.MAX_VALUE : MediaStore.getPickImagesMaxLimit();
            k.c_2 photoPickerType = k.c_2.a;
            j.l_2 pickerRequest = new j.l_2();
            pickerRequest.a = mediaTypeFilter;
            if (i2 >= 33 || (i2 >= 30 && j2.e0_2.D() >= 2)) {
                MediaStore.getPickImagesMaxLimit();
            }
            pickerRequest.a = photoPickerContract;
            pickerRequest.b = i3;
            pickerRequest.c = photoPickerType;
            accountActivity.pickImageLauncher.launch(pickerRequest);
        } else if (Intrinsics.areEqual(obj2, new Integer(0))) {
            int i4 = AccountActivity.INITIAL_VALUE;
            accountActivity.getClass();
            // A check result of 0 is the platform's PERMISSION_GRANTED value.
            if (X1.b_2.a(accountActivity, "android.permission.CAMERA") == 0) {
                // Launches with the URI held by the activity's lazySecond value.
                accountActivity.takePhotoLauncher.launch((Uri) accountActivity.lazySecond$delegate.getValue());
            } else {
                accountActivity.cropLauncher.launch("android.permission.CAMERA");
            }
        }
        return Unit.INSTANCE;
    }
}
