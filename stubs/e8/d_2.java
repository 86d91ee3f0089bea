// Stand-in for com.bumptech.glide.request.target.Target under its minified name (R8): holds the real
// target a request listener is told about.
package e8;

import com.bumptech.glide.request.target.Target;

public final class d_2 {
    public final Target<?> target;

    public d_2(Target<?> target) {
        this.target = target;
    }
}
