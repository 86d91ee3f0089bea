/*
 * Presenter contract with two no-argument callbacks, start and destroy.
 */
package cn.taltenex.mercury.gallery.base;

public interface BasePresenter {

    void start();

    void destroy();
}
