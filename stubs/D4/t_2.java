// Stand-in for androidx.work.Logger's statics under its minified name (R8): hands on to the real class.
package D4;

public class t_2 {
    public static String tagWithPrefix(String tag) { return androidx.work.Logger.tagWithPrefix(tag); }
}
