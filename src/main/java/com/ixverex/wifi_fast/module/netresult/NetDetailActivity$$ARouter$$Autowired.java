/*
 * Fills routed fields of a NetDetailActivity: inject casts the target and sets its mBundle from
 * the launching intent's Parcelable extra, keyed by StringDecoder.decode; a non-Bundle extra there
 * makes the cast throw.
 */
package com.ixverex.wifi_fast.module.netresult;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixverex.wifi_fast.StringDecoder;

public class NetDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NetDetailActivity substitute = (NetDetailActivity)target;
    substitute.mBundle = (Bundle) substitute.getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}
