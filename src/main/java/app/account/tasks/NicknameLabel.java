/*
 * Single label value pointing at one string resource. Every NicknameLabel equals every other and
 * all share one fixed hash code, so equality ignores the stored resource id while staying
 * consistent with hashCode.
 */
package app.account.tasks;

import cn.taltenex.mercury.R;

public final class NicknameLabel extends ResourceId {

    public static final NicknameLabel NICKNAME = new NicknameLabel(R.string.email_projectile);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NicknameLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 369380242;
    }

    @Override
    public final String toString() {
        return "Nickname";
    }

    public NicknameLabel(int resId) {
        super(resId);
    }
}
