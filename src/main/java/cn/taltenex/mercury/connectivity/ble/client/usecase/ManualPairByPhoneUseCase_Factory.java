/*
 * Factory for ManualPairByPhoneUseCase, which takes no dependencies. create() always hands out one
 * shared factory, while get() builds a new use case each time.
 */
package cn.taltenex.mercury.connectivity.ble.client.usecase;

import Mc.d_2;

public final class ManualPairByPhoneUseCase_Factory implements d_2 {

    public static ManualPairByPhoneUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ManualPairByPhoneUseCase newInstance() {
        return new ManualPairByPhoneUseCase();
    }

    @Override
    public ManualPairByPhoneUseCase get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Held in a nested class so the JVM builds it on the first use of create().
         */
        private static final ManualPairByPhoneUseCase_Factory INSTANCE = new ManualPairByPhoneUseCase_Factory();

        private InstanceHolder() {
        }
    }
}
