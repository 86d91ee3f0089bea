// Stand-in for com.airbnb.lottie.parser.ValueParser (package-private in Lottie, so it cannot be
// implemented from outside): parses one value of an animation's JSON at the given scale.
package app.parse;

import app.io.ReadException;
import app.json.TextLine;

public interface ValueParser {
    Object parseGradient(TextLine reader, float scale) throws ReadException;
}
