// Stand-in for an ML Kit model source under an invented name (ML Kit is not served).
package app.misc;

public interface ThicknessSource {
}
