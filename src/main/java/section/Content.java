package section;

/** What a settings screen shows: its title at the top of app.misc2.ScreenKt.Screen. */
public final class Content {
    public final String title;

    public Content(String title) {
        this.title = title;
    }
}
