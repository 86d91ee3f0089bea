// Stand-in for Compose's platform text input session under an invented name: stop() ends input.
package textedit;

public interface TextSession {
    void stop();
}
