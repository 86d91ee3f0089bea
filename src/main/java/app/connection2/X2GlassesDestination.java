/*
 * Singleton destination for X2 devices, with R.id.x2_glasses_destination_instance as its resId.
 */
package app.connection2;

import cn.taltenex.mercury.R;

public final class X2GlassesDestination extends NavDestination {
    public static final X2GlassesDestination INSTANCE = new X2GlassesDestination(R.id.x2_glasses_destination_instance);

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality checks only the class, so any X2GlassesDestination equals INSTANCE whatever its
        // resId; the fixed hashCode agrees with that.
        if (!(o instanceof X2GlassesDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -416698034;
    }

    @Override
    public String toString() {
        return "X2Glasses";
    }

    public X2GlassesDestination(int i) {
        super(i);
    }
}
