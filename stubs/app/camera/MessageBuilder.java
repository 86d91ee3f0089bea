// R8 outline (string building) under an invented name: appendPair appends two strings and returns the text.
package app.camera;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String appendPair(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
