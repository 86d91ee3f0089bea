// Stand-in for ExoPlayer's DASH BaseUrl under its minified name: a = url, b = serviceLocation, c = priority, d = weight.
package Y2;

public final class b_2 {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public b_2(String url, String serviceLocation, int priority, int weight) {
        this.a = url;
        this.b = serviceLocation;
        this.c = priority;
        this.d = weight;
    }
}
