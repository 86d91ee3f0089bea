/*
 * Static int arrays of attribute resource ids, one array per custom view or screen styleable.
 */
package app.di;

// Styleable attribute id arrays.
public abstract class ResourceIds {
    /**
     * Each array is in ascending order, as obtainStyledAttributes requires; an attribute's
     * position in its array is the index used to read it from the resulting TypedArray, so
     * inserting or reordering entries shifts those indices.
     */
    public static final int[] ArModelSetting = {2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968687,
            2130969775, 2130969776};
    public static final int[] PairingView = {2130968846, 2130968849};
    public static final int[] PoperView = {2130968881, 2130968882, 2130968883, 2130968980, 2130968981, 2130969132,
            2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969497, 2130969498, 2130969595, 2130969913};
    public static final int[] StatusShiffer = {2130969327, 2130969494};
    public static final int[] TextShiffer = {2130969801, 2130969802, 2130969803};
    public static final int[] Timer = {2130969276, 2130969680, 2130970052, 2130970054, 2130970208};
    public static final int[] TranslatePage = {2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815,
            2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824,
            2130969825, 2130969826, 2130969827, 2130969828, 2130969829};
}
