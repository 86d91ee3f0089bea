// Stand-in for mp4parser's woven aspect com.googlecode.mp4parser.RequiresParseDetailAspect (bundled by R8
// under an invented name): runs before a box's accessors so that a lazily read box is parsed first. The
// stand-in boxes are read whole when parsed, so there is nothing left to parse.
package isocore;

import org.aspectj.lang.JoinPoint;

public final class RequiresParseDetailAspect {
    public static final RequiresParseDetailAspect instance = new RequiresParseDetailAspect();
    public static Throwable initFailureCause;

    private RequiresParseDetailAspect() {
    }

    public static void before(JoinPoint joinPoint) {
    }
}
