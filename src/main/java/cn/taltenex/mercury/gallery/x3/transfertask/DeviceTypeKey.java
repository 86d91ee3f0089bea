/*
 * Runtime-retained method annotation whose single DeviceType value tags a provider method with the
 * device kind whose transfer task it returns.
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 按设备类型区分任务的映射键
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DeviceTypeKey {
    DeviceType value();
}
