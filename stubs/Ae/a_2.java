// Stand-in for kotlinx.coroutines.channels.BufferOverflow under its minified name (R8): same constants,
// mapped onto the real enum by name.
package Ae;

public enum a_2 {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
