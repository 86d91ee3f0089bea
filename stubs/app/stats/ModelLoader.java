// Stand-in for the AMap SDK's ClientInfo holder (com.amap.api.col.3nl.jm$a in the served navi jar) under the
// renamer's name: the device-information fields StatisticsUtil fills and writes in this order.
package app.stats;

public final class ModelLoader {
    public String reservedLead;
    public String reservedSecond;
    public String deviceId;
    public String imsi;
    public String model;
    public String manufacturer;
    public String device;
    public String macAddress;
    public String ipAddress;
    public String sdkVersion;
    public String reservedAfterSdk;
    public String screenSize;
    public String appVersion;
    public String netType;
    public String simSerial;
    public String operator;
    public String reservedAfterOperator;
    public String reservedExtra;
    public String pairFirst;
    public String pairSecond;
    public String ssid;
    public String extras;
    public String romVersion;

    public ModelLoader() {}
}
