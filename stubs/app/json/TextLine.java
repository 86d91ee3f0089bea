// Stand-in for com.airbnb.lottie.parser.moshi.JsonReader (Lottie's streaming JSON reader) under an
// invented name: hands every call on to a real Lottie JsonReader.
package app.json;

import app.io.ReadException;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TextLine {
    public final JsonReader reader;

    public TextLine(JsonReader reader) {
        this.reader = reader;
    }

    public JsonToken peek() throws ReadException {
        try {
            return JsonToken.of(reader.peek());
        } catch (IOException e) {
            throw ReadException.wrap(e);
        }
    }

    public void beginArray() throws ReadException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw ReadException.wrap(e);
        }
    }

    public void endArray() throws ReadException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw ReadException.wrap(e);
        }
    }

    public boolean hasNext() throws ReadException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw ReadException.wrap(e);
        }
    }

    public double nextDouble() throws ReadException {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw ReadException.wrap(e);
        }
    }
}
