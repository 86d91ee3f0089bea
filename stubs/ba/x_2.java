// Stand-in for an R8-minified Material interface (ba.x_2) that an R8-merged lambda class implements;
// nothing calls through it, so it declares no members.
package ba;

public interface x_2 {
}
