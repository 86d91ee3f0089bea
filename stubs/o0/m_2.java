// Stand-in for the text field cursor's alpha animation holder of androidx.compose.foundation.text under its
// minified name (plain stand-in runtime): this runtime draws no cursor, so it holds nothing.
package o0;

public class m_2 {
    public m_2() {}
}
