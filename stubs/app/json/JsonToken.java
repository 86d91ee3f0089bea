// Stand-in for com.airbnb.lottie.parser.moshi.JsonReader.Token (Lottie's JSON token kinds) under an
// invented name; TextLine maps the real reader's tokens onto these.
package app.json;

public enum JsonToken {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT;

    /** The token of the same name as Lottie's. */
    public static JsonToken of(com.airbnb.lottie.parser.moshi.JsonReader.Token token) {
        return valueOf(token.name());
    }
}
