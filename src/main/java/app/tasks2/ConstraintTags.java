package app.tasks2;

import D4.t_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTags {

    public static final String TAG;
    /** The same tag, under the name the worker's Java task (TaskRunner) reads. */
    public static String tag;

    static {
        // Computed once at class load; every use shares this prefixed tag.
        String tag = t_2.tagWithPrefix("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tag;
        ConstraintTags.tag = tag;
    }
}
