/*
 * Builds a table from ConnectionType ordinal to case number: CONNECTED gives 1, SHARED gives 2,
 * and any other constant gives 0.
 */
package app.device.ui;

public abstract class ConnectionStateMapping {
    public static final int[] $SwitchMap$app$device$ui$ConnectionState;
    static {
        int[] arr = new int[ConnectionType.values().length];
        // Swallowing NoSuchFieldError leaves a missing constant's slot at 0 instead of failing
        // class initialization.
        try {
            arr[ConnectionType.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[ConnectionType.SHARED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$device$ui$ConnectionState = arr;
    }
}
