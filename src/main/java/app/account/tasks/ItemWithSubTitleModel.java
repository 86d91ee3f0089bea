/*
 * Immutable value holding a required title, an optional subtitle and an optional onNext action.
 * Equality, hashing and the text form are all built from these three fields.
 */
package app.account.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemWithSubTitleModel {
    public final String title;
    public final String subTitle;
    public final Function0 onNext;

    public ItemWithSubTitleModel(String title, String subTitle, Function0 onNext) {
        // title may not be null; subTitle and onNext may be.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subTitle = subTitle;
        this.onNext = onNext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemWithSubTitleModel)) {
            return false;
        }
        ItemWithSubTitleModel other = (ItemWithSubTitleModel) obj;
        String otherTitle = other.title;
        if (!Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(subTitle, other.subTitle)) {
            return false;
        }
        // onNext is compared in the same way as the strings, so two models holding different
        // action objects can be unequal.
        if (!Intrinsics.areEqual(onNext, other.onNext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with a title hash of 10 and both other fields null, the result is
        // (10*31+0)*31+0 = 9610.
        int hashCode = this.title.hashCode() * 31;
        String subTitle = this.subTitle;
        int hashCode2 = (hashCode + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        Function0 onNext = this.onNext;
        return hashCode2 + (onNext != null ? onNext.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ItemWithSubTitleModel(title=" + this.title + ", subTitle=" + this.subTitle + ", onNext=" + this.onNext + ")";
    }
}
