package app.misc;

public interface DeviceView {
}
