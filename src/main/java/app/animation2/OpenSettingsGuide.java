/*
 * Implements the a_2 callback interface as a Kotlin Lambda of arity 0, so it can go wherever a
 * no-argument callback is expected. The shared instance avoids allocating one per use.
 */
package app.animation2;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

import cn.taltenex.mercury.main.mars.guide.GuideActivity;

import me.a_2;

import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Callback that opens GuideActivity with type "settings_guide", started from whichever activity
 * ActivityUtils reports as the top one.
 */
public final class OpenSettingsGuide extends Lambda implements a_2 {
    public static final OpenSettingsGuide instance = new OpenSettingsGuide(0);

    public OpenSettingsGuide(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Activity activity = ActivityUtils.getTopActivity();
        Intent intent = new Intent(activity, (Class<?>) GuideActivity.class);
        intent.putExtra("type", "settings_guide");
        // The launch uses an Activity context, so the Intent needs no new-task flag.
        activity.startActivity(intent);
        // invoke must return an Object, so the Kotlin Unit singleton stands for "no result".
        return Unit.INSTANCE;
    }
}
