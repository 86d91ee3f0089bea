// Stand-in for a value provider (Compose ValueProvider / CompositionLocal default) under an invented name.
package provide;

public interface ValueSource {
    Object getContent(ValueContext context);
}
