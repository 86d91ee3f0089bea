// Stand-in for com.bumptech.glide.load.Options (Glide) under an invented name: reads options from the real set
// (an option that is not set gives its default).
package options;

public final class Options {
    public final com.bumptech.glide.load.Options real;

    public Options(com.bumptech.glide.load.Options real) {
        this.real = real != null ? real : new com.bumptech.glide.load.Options();
    }

    public Options() {
        this(null);
    }

    public Object get(Option option) {
        return real.get(option.real);
    }
}
