// Stand-in for the context a value provider is read in (Compose CompositionLocal consumer) under an
// invented name.
package provide;

public interface ValueContext {
}
