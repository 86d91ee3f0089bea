// Stand-in for the AMap SDK's statistics argument exception (obfuscated in the served navi jar) under
// the renamer's name.
package app.stats;

public class StatsException extends Exception {
    public StatsException(String message) {
        super(message);
    }
}
