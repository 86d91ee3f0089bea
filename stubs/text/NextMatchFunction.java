// Stand-in for the Regex.findAll step lambda (MatchResult::next) under a renamed name.
package text;

import kotlin.jvm.functions.Function1;

public final class NextMatchFunction implements Function1<we.d_2, we.d_2> {
    public static final NextMatchFunction INSTANCE = new NextMatchFunction();

    @Override
    public we.d_2 invoke(we.d_2 match) {
        return match.next();
    }
}
