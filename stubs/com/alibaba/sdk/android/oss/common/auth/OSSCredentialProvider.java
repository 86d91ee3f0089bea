// Stand-in for Aliyun OSS's OSSCredentialProvider (not served).
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
