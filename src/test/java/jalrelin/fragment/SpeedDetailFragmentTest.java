package jalrelin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jalrelin.internet.SpeedTestSQLite;
import jalrelin.internet.SpeedTestSQLiteData;

@RunWith(RobolectricTestRunner.class)
public class SpeedDetailFragmentTest {

    @Test
    public void listsResultsNewestFirstAndDeletesOne() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        SpeedTestSQLite db = new SpeedTestSQLite(activity);
        db.addGroup(new SpeedTestSQLiteData("01-Dec", "10:00:00", "5.00 Mbps", "1.00 Mbps", "20 ms"));
        db.addGroup(new SpeedTestSQLiteData("02-Dec", "11:00:00", "6.00 Mbps", "2.00 Mbps", "30 ms"));
        SpeedDetailFragment fragment = new SpeedDetailFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ListView list = fragment.getView().findViewById(R.id.speed_list);
        // Without measure and layout the ListView builds no rows, and getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getCount());
        // 02-Dec was added last and must be the top row.
        String newest = ((TextView) list.getChildAt(0).findViewById(R.id.textview_history)).getText().toString();
        assertTrue(newest, newest.startsWith("02-Dec 11:00:00") && newest.contains("6.00 Mbps") && newest.contains("30 ms"));

        // Deleting the top row must remove it from the list and from the table, leaving 01-Dec.
        list.getChildAt(0).findViewById(R.id.button_delete).performClick();
        assertEquals(1, list.getCount());
        assertEquals("01-Dec", db.getAllitems().get(0).getDate());
        assertEquals(1, db.number());

        // Rows added behind the fragment's back only show after a reload.
        db.addGroup(new SpeedTestSQLiteData("03-Dec", "12:00:00", "7.00 Mbps", "3.00 Mbps", "40 ms"));
        // Pause then resume reloads the list from the table, giving 2 rows.
        controller.pause().resume();
        assertEquals(2, list.getCount());
        // The empty message stays hidden while there are rows.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.textview_empty).getVisibility());
    }
}
