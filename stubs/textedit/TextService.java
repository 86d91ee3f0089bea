// Stand-in for Compose's platform text input service under an invented name: client is the session it
// currently serves (null when none).
package textedit;

public class TextService {
    public TextSession client;

    public TextService() {}
}
