/*
 * Activity that logs the arrival of a payment return redirect and then closes itself without
 * showing anything.
 */
package cn.taltenex.mercury.alipay;

import android.os.Bundle;

import app.dialog4.BaseActivity;

import timber.log.Timber;

public final class AliPayCallbackActivity extends BaseActivity {
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Timber.tag("AliPayCallbackActivity");
      Timber.d("收到支付回跳");
      this.finish();
   }
}
