/*
 * View contract that receives its presenter, typed by the parameter T.
 */
package cn.taltenex.mercury.gallery.base;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
