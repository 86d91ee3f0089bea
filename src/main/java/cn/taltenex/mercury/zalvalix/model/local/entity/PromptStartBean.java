/*
 * Mutable settings bundle for starting a prompt, holding text or a path to text, language, speed,
 * window size, vertical position, view distance, and preview and auto-move flags. Every field has
 * a plain getter and setter with no checks, so callers decide which combination is valid.
 */
package cn.taltenex.mercury.zalvalix.model.local.entity;

import org.jetbrains.annotations.Nullable;

public final class PromptStartBean {
    public static final int $stable = 8;

    @Nullable
    private Asrlanguage language;
    /**
     * preview starts false, while autoMove below starts true, so an untouched bean has auto-move
     * on and preview off.
     */
    private boolean preview;

    /**
     * promptText and promptTextPath may both be set or both null. Nothing here enforces that
     * exactly one is used.
     */
    @Nullable
    private String promptText;

    @Nullable
    private String promptTextPath;

    @Nullable
    private Speed speed;

    /**
     * Boxed Integer and Float let these be null, unlike the two boolean flags.
     */
    @Nullable
    private Integer verticalPosition;

    @Nullable
    private Float viewDistance;

    /**
     * The enum-typed fields default to null rather than to a constant such as WindowSize.DEFAULT.
     */
    @Nullable
    private WindowSize windowSize;
    private boolean autoMove = true;

    public final boolean getAutoMove() {
        return this.autoMove;
    }

    @Nullable
    public final Asrlanguage getLanguage() {
        return this.language;
    }

    public final boolean getPreview() {
        return this.preview;
    }

    @Nullable
    public final String getPromptText() {
        return this.promptText;
    }

    @Nullable
    public final String getPromptTextPath() {
        return this.promptTextPath;
    }

    @Nullable
    public final Speed getSpeed() {
        return this.speed;
    }

    @Nullable
    public final Integer getVerticalPosition() {
        return this.verticalPosition;
    }

    @Nullable
    public final Float getViewDistance() {
        return this.viewDistance;
    }

    @Nullable
    public final WindowSize getWindowSize() {
        return this.windowSize;
    }

    public final void setAutoMove(boolean autoMove) {
        this.autoMove = autoMove;
    }

    public final void setLanguage(@Nullable Asrlanguage language) {
        this.language = language;
    }

    public final void setPreview(boolean preview) {
        this.preview = preview;
    }

    public final void setPromptText(@Nullable String promptText) {
        this.promptText = promptText;
    }

    public final void setPromptTextPath(@Nullable String promptTextPath) {
        this.promptTextPath = promptTextPath;
    }

    public final void setSpeed(@Nullable Speed speed) {
        this.speed = speed;
    }

    public final void setVerticalPosition(@Nullable Integer verticalPosition) {
        this.verticalPosition = verticalPosition;
    }

    public final void setViewDistance(@Nullable Float viewDistance) {
        this.viewDistance = viewDistance;
    }

    public final void setWindowSize(@Nullable WindowSize windowSize) {
        this.windowSize = windowSize;
    }
}
