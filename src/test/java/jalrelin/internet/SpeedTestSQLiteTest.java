package jalrelin.internet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestSQLiteTest {

    /**
     * The counts below assume the table is empty when each test starts.
     */
    private final SpeedTestSQLite db = new SpeedTestSQLite(RuntimeEnvironment.getApplication());

    @Test
    public void storesListsNewestFirstUpdatesAndDeletes() {
        db.addGroup(new SpeedTestSQLiteData("01-Dec", "10:00:00", "5.00 Mbps", "1.00 Mbps", "20 ms"));
        db.addGroup(new SpeedTestSQLiteData("02-Dec", "11:00:00", "6.00 Mbps", "2.00 Mbps", "30 ms"));

        List<SpeedTestSQLiteData> all = db.getAllitems();
        assertEquals(2, db.number());
        // Newest first: the row added last is at index 0.
        assertEquals("02-Dec", all.get(0).getDate());
        assertEquals("6.00 Mbps", all.get(0).getDownload());
        assertEquals("01-Dec", all.get(1).getDate());

        // The update matches by date and returns the number of rows changed.
        assertEquals(1, db.updateSpeedTest(new SpeedTestSQLiteData("01-Dec", "12:00:00", "7.00 Mbps", "3.00 Mbps", "40 ms"), "01-Dec"));
        // After the update the row keeps index 1, so the order doesn't follow the time field.
        assertEquals("7.00 Mbps", db.getAllitems().get(1).getDownload());

        // Deletion is by row id, taken from the list read earlier.
        db.deleteitem(all.get(0).getId());
        all = db.getAllitems();
        assertEquals(1, all.size());
        assertEquals("01-Dec", all.get(0).getDate());
        // getAllno returns one entry per remaining row.
        assertEquals(1, db.getAllno().size());
    }

    @Test
    public void selectsTheResultsOfOneDate() {
        db.addGroup(new SpeedTestSQLiteData("01-Dec", "10:00:00", "5.00 Mbps", "1.00 Mbps", "20 ms"));
        db.addGroup(new SpeedTestSQLiteData("02-Dec", "11:00:00", "6.00 Mbps", "2.00 Mbps", "30 ms"));

        // Only an exact date match is returned.
        List<SpeedTestSQLiteData> selected = db.getselectedDate("02-Dec");
        assertEquals(1, selected.size());
        assertEquals("11:00:00", selected.get(0).getTime());
        assertEquals("30 ms", selected.get(0).getPing());
    }
}
