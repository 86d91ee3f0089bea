// Stand-in for Aliyun OSS's ServiceException (not served): a failure answered by the storage service.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
