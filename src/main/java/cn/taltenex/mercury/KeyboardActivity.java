/*
 * Activity that does base setup, refreshes its window, then shows a cached loading composable as
 * its entire content.
 */
package cn.taltenex.mercury;

import app.di.ComposableLambdaCache;

import android.os.Bundle;

import app.misc.WindowUtils;

import content.ComposeHelper;

import app.dialog4.BaseActivity;

public final class KeyboardActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.refreshWindow(this);
        ComposeHelper.setContent(this, ComposableLambdaCache.loadingLambda);
    }
}
