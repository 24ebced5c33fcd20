package jalrelin.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import peldano.main.MainAppActivity;

/**
 * Speed booster: ends the background processes of the other apps and tells how many it closed.
 */
public class OptimizeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize);
        // 0 is read as "no colour given", and the action bar then keeps the theme colour.
        int color = getIntent().getIntExtra(MainAppActivity.COLOR_MESSAGE, 0);
        if (color != 0 && getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        }

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        int closed = 0;
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            // The app's own process is skipped.
            if (!getPackageName().equals(process.processName)) {
                for (String packageName : process.pkgList) {
                    activityManager.killBackgroundProcesses(packageName);
                }
                // Counts processes, not packages: one process with three packages adds 1.
                closed++;
            }
        }
        ((TextView) findViewById(R.id.textview_optimize)).setText(getResources().getQuantityString(R.plurals.apps_closed, closed, closed));
    }
}
