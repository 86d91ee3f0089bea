// Stand-in for com.bumptech.glide.load.Option (Glide) under an invented name: wraps the real memory-only option.
package options;

public final class Option {
    public final com.bumptech.glide.load.Option<Object> real;

    private Option(com.bumptech.glide.load.Option<Object> real) {
        this.real = real;
    }

    public static Option withDefault(Object defaultValue, String key) {
        return new Option(com.bumptech.glide.load.Option.memory(key, defaultValue));
    }

    public Object getDefaultValue() {
        return real.getDefaultValue();
    }
}
