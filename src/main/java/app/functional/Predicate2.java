/*
 * A single-method function from Object to Object that also redeclares equals.
 */
package app.functional;

public interface Predicate2 {

    Object apply(Object input);

    @Override
    boolean equals(Object object);
}
