// Stand-in for com.google.common.collect.ImmutableList (Guava) under its minified name (R8): the
// real class (the code only names it as a Kotlin return type).
package ha

typealias d0_2<E> = com.google.common.collect.ImmutableList<E>
