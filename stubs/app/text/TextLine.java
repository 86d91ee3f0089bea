// Stand-in for a library callback interface under an invented name (R8 merged it with other callbacks;
// no member of it is called by name).
package app.text;

public interface TextLine {
}
