package cn.taltenex.mercury.alipay;

import android.os.Bundle;

import app.dialog4.BaseActivity;

import logging.Logger2;
import logging.Logger3;

public final class AliPayCallbackActivity extends BaseActivity {
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Logger2 logger = Logger3.logger;
      logger.setTag("AliPayCallbackActivity");
      logger.log("收到支付回跳");
      // Finishes at once: this screen only logs the payment return and shows no UI.
      this.finish();
   }
}
