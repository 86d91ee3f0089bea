package com.ralsadex.photos.editor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Test stand-in for the editor's native filter library (libjni_photo_filters.so, not shipped with
 * this build): PhotoEditorActivity's static block only loads it, so it is skipped here.
 */
@Implements(PhotoEditorActivity.class)
public class ShadowPhotoEditorActivity extends ShadowActivity {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
