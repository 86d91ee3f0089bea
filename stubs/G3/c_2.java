// Stand-in for media3's BoxParsers.SampleSizeBox under its minified name (R8): Y() is the fixed sample size, Z()
// the sample count, a() the next sample size.
package G3;

public interface c_2 {
    int Y();

    int Z();

    int a();
}
