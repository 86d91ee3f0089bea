// Stand-in for the audioplayers Flutter plugin's AudioplayersPlugin (outside code) under an invented name:
// globalEvents carries the plugin-wide log events.
package audio;

public class AudioLogger {
    public final GlobalEventHandler globalEvents = new GlobalEventHandler();
}
