/*
 * Turns an input value into a b_2; ChainedFuture.run applies it.
 */
package util.future;

import la.b_2;

public interface AsyncFunction {
    b_2 apply(Object input);
}
