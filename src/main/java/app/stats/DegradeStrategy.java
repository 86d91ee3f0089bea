/*
 * Defines seven degrade strategies with integer codes 0 to 6 in declaration order. The predicates
 * below group them by comparing those codes. Every constant satisfies exactly one of isNonDegrade
 * and isDegrade.
 */
package app.stats;

public enum DegradeStrategy
{
    FIRST_NONDEGRADE(0),
    NEVER_GRADE(1),
    DEGRADE_BYERROR(2),
    DEGRADE_ONLY(3),
    FIX_NONDEGRADE(4),
    FIX_DEGRADE_BYERROR(5),
    FIX_DEGRADE_ONLY(6);

    private int value;

    private DegradeStrategy(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return this.value;
    }

    public final boolean isNonDegrade()
    {
        return (this.value == FIRST_NONDEGRADE.value) || (this.value == NEVER_GRADE.value) || (this.value == FIX_NONDEGRADE.value);
    }

    public final boolean isDegrade()
    {
        return (this.value == DEGRADE_BYERROR.value) || (this.value == DEGRADE_ONLY.value) || (this.value == FIX_DEGRADE_BYERROR.value) || (this.value == FIX_DEGRADE_ONLY.value);
    }

    public final boolean isDegradeByError()
    {
        // A subset of isDegrade, namely codes 2 and 5.
        return (this.value == DEGRADE_BYERROR.value) || (this.value == FIX_DEGRADE_BYERROR.value);
    }

    public final boolean isNeverGrade()
    {
        return this.value == NEVER_GRADE.value;
    }
}
