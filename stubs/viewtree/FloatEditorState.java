// Stand-in for the two Kotlin lambdas of a view-tree owner lookup (generateSequence(view) { parent } then
// mapNotNull { tag }), merged by R8 under an invented name: parentOf steps to the parent view, ownerOf reads
// the owner stored under the tag key CameraUtils.setTaggedState writes.
package viewtree;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class FloatEditorState {
    public static final int OWNER_TAG = 2131364127;

    public static final Function1<View, View> parentOf = view -> view.getParent() instanceof View ? (View) view.getParent() : null;

    public static final Function1<View, Object> ownerOf = view -> view.getTag(OWNER_TAG);
}
