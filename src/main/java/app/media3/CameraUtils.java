/*
 * Static helpers for picking a camera id and for reading and writing a RememberOwnerGroup tagged
 * on views. resolveCameraId decides only between ids "0" and "1" and returns null in every other
 * case. getTaggedState maps a sequence generated from the view through FloatEditorState.ownerOf
 * and returns the first non-null result.
 */
package app.media3;

import android.hardware.camera2.CameraCharacteristics;
import android.view.View;

import cameracompat.CameraLookupException;
import cameracompat.EditorContext;
import cn.taltenex.mercury.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sequences.SequenceUtils;

import viewtree.FloatEditorState;
import viewtree.RememberOwnerGroup;

public abstract class CameraUtils {

    // With cameras "0" and "1" present, returns the other id when the checked camera already has the requested lens facing.
    public static String resolveCameraId(EditorContext cameraManager, Integer lensFacing, List cameraIds) throws CameraLookupException {
        String cameraId = null;
        if (lensFacing == null) {
            return null;
        }
        // Both ids must be listed; otherwise the result is null whatever the lens facing.
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (lensFacing.intValue() == 1) {
                // The LENS_FACING value is unboxed directly, so a camera reporting no value throws
                // NullPointerException here.
                if (((Integer) cameraManager.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    cameraId = "1";
                }
            } else if (lensFacing.intValue() == 0
                    && ((Integer) cameraManager.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                cameraId = "0";
            }
        }
        return cameraId;
    }

    public static final RememberOwnerGroup getTaggedState(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (RememberOwnerGroup) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceUtils.generate(view, FloatEditorState.parentOf), FloatEditorState.ownerOf));
    }

    public static final void setTaggedState(View view, RememberOwnerGroup reference) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores the reference under R.id.camera_utils_view; passing null clears that tag.
        view.setTag(R.id.camera_utils_view, reference);
    }
}
