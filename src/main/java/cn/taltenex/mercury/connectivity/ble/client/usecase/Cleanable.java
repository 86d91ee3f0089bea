/*
 * Single-method contract: implementers do their teardown work in cleanup().
 */
package cn.taltenex.mercury.connectivity.ble.client.usecase;

public interface Cleanable {
    void cleanup();
}
