// Stand-in for a library options interface under an invented name (R8); EmptyConfig is its empty value.
package app.connection;

public interface TextLine {
}
