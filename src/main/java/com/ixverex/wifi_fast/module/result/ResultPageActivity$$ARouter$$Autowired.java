/*
 * Copies three extras from the launching Intent of a ResultPageActivity into its routed fields.
 * The key strings come from StringDecoder. SerializationService is looked up from ARouter and
 * kept, but none of the three reads here uses it.
 */
package com.ixverex.wifi_fast.module.result;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixverex.wifi_fast.StringDecoder;

public class ResultPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResultPageActivity substitute = (ResultPageActivity)target;
    substitute.titleName = substitute.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // When the extra is absent, pageType keeps its current value, while titleName and
    // pageSpeedTestData become null.
    substitute.pageType = substitute.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), substitute.pageType);
    substitute.pageSpeedTestData = (Bundle) substitute.getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}
