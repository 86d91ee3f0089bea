// Stand-in for a media3 UI view under its minified name (R8): o() is the update it posts to itself (the
// view's progress/controls refresh); each concrete view supplies it.
package V3;

public abstract class o {
    public abstract void o();
}
