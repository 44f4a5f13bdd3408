package com.vivo.didils;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.vivo.didils.utils.ScreenWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockProbeTest {
    @Test
    public void probe() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("PROBE svc=" + app.getSystemService(""));
        try {
            ScreenWatch.start(app);
            System.out.println("PROBE start ok");
        } catch (Throwable t) {
            System.out.println("PROBE start threw " + t);
        }
    }
}
