// Stand-in for Compose ui-text's AndroidParagraphIntrinsics under its minified name (plain stand-in
// runtime): e = the font family resolver (v1.e_2) used to resolve span typefaces, j = the list
// (w1.m_2 links) of typefaces resolved asynchronously, kept so a later change can be noticed.
package y1;

public class c_2 {
    public Object e;
    public w1.m_2 j;

    public c_2() {}

    public c_2(Object fontFamilyResolver) {
        this.e = fontFamilyResolver;
    }
}
