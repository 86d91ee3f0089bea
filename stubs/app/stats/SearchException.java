// Stand-in for the AMap SDK's network exception (obfuscated in the served navi jar) under the
// renamer's name.
package app.stats;

public class SearchException extends Exception {
    public SearchException(String message) {
        super(message);
    }

    public SearchException(String message, Throwable cause) {
        super(message, cause);
    }
}
