/*
 * Empty abstract base that Blank, Pending and Success extend.
 */
package image.request;

public abstract class Result2 {
}
