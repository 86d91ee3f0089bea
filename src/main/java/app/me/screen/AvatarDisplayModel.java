/*
 * Immutable value that holds an avatar object, an optional badge number and a border flag.
 * Equality, hashing and the text form are all built from these three fields.
 */
package app.me.screen;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarDisplayModel {
    public final Object avatar;
    public final Integer badge;
    public final boolean hasBorder;

    public AvatarDisplayModel(Object obj, Integer num, boolean z) {
        this.avatar = obj;
        this.badge = num;
        this.hasBorder = z;
    }

    /**
     * Bit 2 of i replaces the given badge with null and bit 4 forces hasBorder to false. With i =
     * 6 the result is (obj, null, false), whatever num and z were.
     */
    public AvatarDisplayModel(Object obj, Integer num, boolean z, int i) {
        this(obj, (i & 2) != 0 ? null : num, (i & 4) != 0 ? false : z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarDisplayModel)) {
            return false;
        }
        AvatarDisplayModel avatarDisplayModel = (AvatarDisplayModel) obj;
        if (!Intrinsics.areEqual(this.avatar, avatarDisplayModel.avatar) || !Intrinsics.areEqual(this.badge, avatarDisplayModel.badge)) {
            return false;
        }
        return this.hasBorder == avatarDisplayModel.hasBorder;
    }

    @Override
    public final int hashCode() {
        // avatar.hashCode() is called directly, so hashing needs a non-null avatar; a null badge
        // contributes 0.
        int iHashCode = this.avatar.hashCode() * 31;
        Integer num = this.badge;
        return Boolean.hashCode(this.hasBorder) + ((iHashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "AvatarDisplayModel(avatar=" + this.avatar + ", badge=" + this.badge + ", hasBorder=" + this.hasBorder + ")";
    }
}
