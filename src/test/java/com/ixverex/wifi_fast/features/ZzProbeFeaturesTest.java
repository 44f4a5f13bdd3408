package com.ixverex.wifi_fast.features;

import android.app.Application;
import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZzProbeFeaturesTest {
    @Test
    public void probe() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ARouter.init(app);
            System.out.println("PROBE init ok");
        } catch (Throwable t) { System.out.println("PROBE init failed " + t); t.printStackTrace(System.out); }
        try {
            Object o = ARouter.getInstance().build("/arouter/service/autowired").navigation();
            System.out.println("PROBE autowired service " + o);
            System.out.println("PROBE ser " + ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService.class));
        } catch (Throwable t) { System.out.println("PROBE nav failed " + t); }
    }
}
