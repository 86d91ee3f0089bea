package app.account.tasks;

import cn.taltenex.mercury.R;

/**
 * Singleton ResourceId bound to the profile_default string resource and reached through DEFAULT.
 */
public final class DefaultVariant extends ResourceId {
    public static final DefaultVariant DEFAULT = new DefaultVariant(R.string.profile_default);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultVariant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1909244259;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    public DefaultVariant(int resourceId) {
        super(resourceId);
    }
}
