// Stand-in for a kotlin annotation kept under its minified name (R8); it carries no behaviour.
package Zd;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface a_2 {
}
