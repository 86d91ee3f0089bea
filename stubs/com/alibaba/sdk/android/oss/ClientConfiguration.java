// Stand-in for Aliyun OSS's ClientConfiguration (not served).
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.signer.SignVersion;

public class ClientConfiguration {
    private SignVersion signVersion = SignVersion.V1;

    public void setSignVersion(SignVersion signVersion) {
        this.signVersion = signVersion;
    }
}
