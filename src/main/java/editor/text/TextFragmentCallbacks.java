package editor.text;

/**
 * Marks the text editor screen that the text tool's helpers call back into.
 */
public interface TextFragmentCallbacks {
}
