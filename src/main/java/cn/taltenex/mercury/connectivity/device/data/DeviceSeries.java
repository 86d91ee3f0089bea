package cn.taltenex.mercury.connectivity.device.data;

import exceptions.IllegalState;

/**
 * Closed set of three device series, each a singleton nested subclass. The private constructor
 * lets only these nested classes extend it. toDeviceType maps each series back to one Device.Type
 * and reverses DeviceKt.getSerials, except that MercuryLite always returns X3Pro, never X3.
 */
public abstract class DeviceSeries {
    
    private DeviceSeries() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull
    public final cn.taltenex.mercury.connectivity.device.data.Device.Type toDeviceType() {
        Device.Type type;
        // Each branch tests with the subclass's own equals. Because of the private constructor,
        // the IllegalState(6) throw can be reached only by a nested subclass that has no branch
        // here.
        if (equals(Mercury.INSTANCE)) {
            type = Device.Type.X2.INSTANCE;
        } else if (equals(MercuryLite.INSTANCE)) {
            type = Device.Type.X3Pro.INSTANCE;
        } else {
            if (!equals(Mars.INSTANCE)) {
                throw new IllegalState(6);
            }
            type = Device.Type.Mars.INSTANCE;
        }
        return type;
    }
    
    /**
     * Singleton series that toDeviceType turns into X2.
     */
    public static final class Mercury extends cn.taltenex.mercury.connectivity.device.data.DeviceSeries {
        @org.jetbrains.annotations.NotNull
        public static final cn.taltenex.mercury.connectivity.device.data.DeviceSeries.Mercury INSTANCE = new Mercury();
        
        private Mercury() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull
        public java.lang.String toString() {
            return "Mercury";
        }
        
        /**
         * Equality is by type rather than identity: any object that is a Mercury compares equal.
         * MercuryLite and Mars follow the same rule.
         */
        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Mercury)) {
                return false;
            }
            return true;
        }
        
        /**
         * A fixed hash shared by every Mercury, consistent with equals because all Mercury objects
         * are equal. The other two subclasses use their own constants.
         */
        @java.lang.Override
        public int hashCode() {
            return 1182670941;
        }
    }
    
    /**
     * Singleton series shared by X3 and X3Pro. toDeviceType maps it to X3Pro.
     */
    public static final class MercuryLite extends cn.taltenex.mercury.connectivity.device.data.DeviceSeries {
        @org.jetbrains.annotations.NotNull
        public static final cn.taltenex.mercury.connectivity.device.data.DeviceSeries.MercuryLite INSTANCE = new MercuryLite();
        
        private MercuryLite() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull
        public java.lang.String toString() {
            return "MercuryLite";
        }
        
        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MercuryLite)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override
        public int hashCode() {
            return -1615802709;
        }
    }
    
    /**
     * Singleton series that maps one-to-one with the Mars type in both directions.
     */
    public static final class Mars extends cn.taltenex.mercury.connectivity.device.data.DeviceSeries {
        @org.jetbrains.annotations.NotNull
        public static final cn.taltenex.mercury.connectivity.device.data.DeviceSeries.Mars INSTANCE = new Mars();
        
        private Mars() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull
        public java.lang.String toString() {
            return "Mars";
        }
        
        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Mars)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override
        public int hashCode() {
            return -1090033205;
        }
    }
}
