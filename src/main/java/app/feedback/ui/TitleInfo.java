package app.feedback.ui;

/**
 * What the Wi-Fi connect title row shows: the title text and the keywords in it that are coloured.
 */
public final class TitleInfo {
    public final String title;
    public final String[] highlights;

    public TitleInfo(String title, String[] highlights) {
        this.title = title;
        this.highlights = highlights;
    }
}
