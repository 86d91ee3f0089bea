// Stand-in for an outside factory under an invented name (its library is not known): obtain(type) gives its
// object of that type.
package sinks;

public interface ByteSink {
    Object obtain(int type);
}
