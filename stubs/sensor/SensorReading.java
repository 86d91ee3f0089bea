// Stand-in for a sensor/measurement reading delivered to a value callback (outside code, name kept from R8
// renaming): one numeric value.
package sensor;

public class SensorReading {
    private final double value;

    public SensorReading(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
