package jalrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import peldano.main.MainAppActivity;

@RunWith(RobolectricTestRunner.class)
public class OptimizeActivityTest {

    private static ActivityManager.RunningAppProcessInfo process(String name) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = name;
        // Each fake process carries one package named like itself.
        info.pkgList = new String[]{name};
        return info;
    }

    @Test
    public void closesTheOtherAppsProcessesAndTellsHowMany() {
        ActivityManager activityManager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // The own package sits between two others, so three processes give 2 closed.
        shadowOf(activityManager).setProcesses(Arrays.asList(process("com.example.game"),
                process(RuntimeEnvironment.getApplication().getPackageName()), process("com.example.mail")));

        // A non-zero colour makes the action-bar branch run too.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptimizeActivity.class).putExtra(MainAppActivity.COLOR_MESSAGE, Color.RED);
        OptimizeActivity activity = Robolectric.buildActivity(OptimizeActivity.class, intent).setup().get();

        assertEquals("Speed boosted: 2 background apps closed.", ((TextView) activity.findViewById(R.id.textview_optimize)).getText().toString());
        // The shadow records only the last package killed, which is mail, the last process in
        // order that isn't the app's own.
        assertEquals("com.example.mail", shadowOf(activityManager).getBackgroundPackage());
    }
}
