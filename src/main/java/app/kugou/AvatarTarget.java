/*
 * Frames a loaded avatar bitmap with a white border one density-independent pixel wide and shows
 * the result in the profile fragment's avatar view. The fragment supplies both the resources for
 * the pixel conversion and the binding that holds that view, so the fragment's view must already
 * be created when a bitmap arrives.
 */
package app.kugou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import bindings.EmptyStateBinding;

import kotlin.jvm.internal.Intrinsics;

import target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;
public final class AvatarTarget extends CustomTarget {
    public final KuGouProfileFragment fragment;

    public AvatarTarget(KuGouProfileFragment kuGouProfileFragment) {
        super();
        this.fragment = kuGouProfileFragment;
    }

    /**
     * Left empty, so this callback leaves the avatar view untouched.
     */
    @Override
    public final void c(Drawable drawable) {
    }

    @Override
    public final void i(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        KuGouProfileFragment kuGouProfileFragment = this.fragment;
        // 1dp white frame around the loaded avatar
        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, kuGouProfileFragment.getResources().getDisplayMetrics());
        Bitmap.Config config = bitmap.getConfig();
        Intrinsics.checkNotNull(config);
        // The border is added on both sides. With a 3 px border, a 100 x 100 source gives a 106 x
        // 106 copy. The cast truncates, so at a density of 1.5 the border is 1 px.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth() + (applyDimension * 2), bitmap.getHeight() + (applyDimension * 2), config);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        // Opaque white (-1) fills the whole copy first, so once the source is drawn at the inset
        // offset only the border strip stays white.
        canvas.drawRect(0.0f, 0.0f, createBitmap.getWidth(), createBitmap.getHeight(), paint);
        canvas.drawBitmap(bitmap, applyDimension, applyDimension, null);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(kuGouProfileFragment.getResources(), createBitmap);
        EmptyStateBinding emptyStateBinding = kuGouProfileFragment.binding;
        if (emptyStateBinding != null) {
            ((ImageView) emptyStateBinding.avatarView).setImageDrawable(bitmapDrawable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
