// Stand-in for com.google.firebase.encoders.EncodingException under its minified name (R8). The real
// class is final, so this is a RuntimeException of its own with the same message.
package oa;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
