/*
 * Defines a fixed set of gallery actions (delete, favorite, cancel favorite, save, share). Each is
 * a singleton subclass bundling an option key, an icon drawable and a label string resource. The
 * nested subclasses reach the private constructor through the public one that takes a
 * DefaultConstructorMarker, passing null for it. Equality is by subclass type, so any two values
 * of the same subclass compare equal and hash alike.
 */
package cn.taltenex.mercury.gallery.x3.ui;

import cn.taltenex.mercury.gallery.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class GalleryOption {
    public static final int $stable = 0;

    /**
     * Lowercase key identifying the action, such as "delete" or "cancel_favorite".
     */
    @NotNull
    private final String option;
    /**
     * Drawable and string resource ids for the icon and the button label, set once in the
     * constructor.
     */
    private final int iconRes;
    private final int textRes;

    private GalleryOption(String option, int iconRes, int textRes) {
        this.option = option;
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    /**
     * The marker argument is ignored. It only gives this constructor a signature distinct from the
     * private one.
     */
    public GalleryOption(String option, int iconRes, int textRes, DefaultConstructorMarker marker) {
        this(option, iconRes, textRes);
    }

    public static final class Delete extends GalleryOption {

        @NotNull
        public static final Delete INSTANCE = new Delete();
        public static final int $stable = 0;

        /**
         * Private, so INSTANCE is the only Delete created here.
         */
        private Delete() {
            super("delete", R.drawable.ic_op_delete, R.string.delete_button, null);
        }

        @Override
        @NotNull
        public String toString() {
            return "Delete";
        }

        /**
         * Any Delete counts as equal, matching the fixed hash code below.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof Delete);
        }

        /**
         * A fixed constant keeps hashCode consistent with equals for every Delete.
         */
        @Override
        public int hashCode() {
            return 928513805;
        }
    }

    /**
     * The remaining options repeat the Delete pattern: a private constructor, one INSTANCE,
     * type-based equals and a constant hash.
     */
    public static final class Favorite extends GalleryOption {

        @NotNull
        public static final Favorite INSTANCE = new Favorite();
        public static final int $stable = 0;

        private Favorite() {
            super("favorite", R.drawable.ic_op_favorite, R.string.favourite_button, null);
        }

        @Override
        @NotNull
        public String toString() {
            return "Favorite";
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof Favorite);
        }

        @Override
        public int hashCode() {
            return -820350338;
        }
    }

    public static final class CancelFavorite extends GalleryOption {

        @NotNull
        public static final CancelFavorite INSTANCE = new CancelFavorite();
        public static final int $stable = 0;

        private CancelFavorite() {
            // The key uses an underscore, unlike the class name used by toString.
            super("cancel_favorite", R.drawable.ic_op_cancel_favorite, R.string.cancel_favourite_button, null);
        }

        @Override
        @NotNull
        public String toString() {
            return "CancelFavorite";
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof CancelFavorite);
        }

        @Override
        public int hashCode() {
            return -333432424;
        }
    }

    public static final class Save extends GalleryOption {

        @NotNull
        public static final Save INSTANCE = new Save();
        public static final int $stable = 0;

        private Save() {
            super("save", R.drawable.ic_op_save, R.string.save_button, null);
        }

        @Override
        @NotNull
        public String toString() {
            return "Save";
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof Save);
        }

        @Override
        public int hashCode() {
            return -1902498977;
        }
    }

    public static final class Share extends GalleryOption {

        @NotNull
        public static final Share INSTANCE = new Share();
        public static final int $stable = 0;

        private Share() {
            super("share", R.drawable.ic_op_share, R.string.share_button, null);
        }

        @Override
        @NotNull
        public String toString() {
            return "Share";
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof Share);
        }

        @Override
        public int hashCode() {
            return 1152262717;
        }
    }

    /**
     * Callers read the resource ids and the key through these getters. None of them can change
     * after construction.
     */
    public final int getIconRes() {
        return this.iconRes;
    }

    @NotNull
    public final String getOption() {
        return this.option;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}
