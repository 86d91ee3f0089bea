package app.lorromex;

/**
 * Colours of the prompter screens, as packed Compose colours (sRGB ARGB in the high 32 bits).
 */
public abstract class PrompterColors {
    /** The preview card's overlay colour; the edit screen draws it at 0.2 alpha over the preview image. */
    public static final long OVERLAY = (0xFFFFFFFFL) << 32;

    private PrompterColors() {
    }
}
