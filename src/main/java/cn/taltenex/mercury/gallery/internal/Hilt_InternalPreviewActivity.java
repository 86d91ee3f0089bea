/*
 * Makes InternalPreviewActivity inject itself once its context is available: the constructor
 * registers a listener that calls inject.
 */
package cn.taltenex.mercury.gallery.internal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_InternalPreviewActivity extends MediaItemViewActivity {
    private boolean injected = false;

    public Hilt_InternalPreviewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InternalPreviewActivity.this.inject();
            }
        });
    }

    /**
     * The injected flag lets only the first call cast the component and run
     * injectInternalPreviewActivity; later calls, such as from another context-available listener,
     * do nothing. super.inject() is not called.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((InternalPreviewActivity_GeneratedInjector) generatedComponent())
                    .injectInternalPreviewActivity(((InternalPreviewActivity) this));
        }
    }
}
