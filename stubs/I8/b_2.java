// Stand-in for accompanist-systemuicontroller's colour transform type ((Color) -> Color, the
// transformColorForLightContent argument of setStatusBarColor) under its minified name I8.b_2.
package I8;

public interface b_2 extends app.systemui.ColorTransform {
}
