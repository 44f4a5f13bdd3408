package scratchcore;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreResScratchTest {
    @Test
    public void res() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("SCRATCH app=" + app.getClass() + " pkg=" + app.getPackageName());
        System.out.println("SCRATCH id=" + Integer.toHexString(app.getResources().getIdentifier("app_name", "string", app.getPackageName())));
        System.out.println("SCRATCH id2=" + Integer.toHexString(app.getResources().getIdentifier("abc_vector_test", "drawable", app.getPackageName())));
        try { System.out.println("SCRATCH name=" + app.getResources().getResourceName(0x7f0c0022)); } catch (Exception e) { System.out.println("SCRATCH " + e); }
        try { System.out.println("SCRATCH str=" + app.getString(com.ixverex.wifi_fast.R.string.app_name)); } catch (Exception e) { System.out.println("SCRATCH " + e); }
        java.lang.reflect.Method m = android.content.res.AssetManager.class.getDeclaredMethod("getApkAssets");
        m.setAccessible(true);
        Object[] a = (Object[]) m.invoke(app.getAssets());
        for (Object o : a) System.out.println("SCRATCH apk " + o);
    }
}
