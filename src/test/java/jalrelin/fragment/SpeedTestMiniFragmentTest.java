package jalrelin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jalrelin.internet.SpeedTestSQLite;
import jalrelin.internet.SpeedTestSQLiteData;
import speedtestserver.SpeedTestServer;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestMiniFragmentTest {

    private SpeedTestServer server;
    private AppCompatActivity activity;
    private View root;

    @Before
    public void setUp() {
        // Set before the fragment is created, so the run talks to the local test server.
        AppUtils.speedtest_server = "localhost";
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SpeedTestMiniFragment fragment = new SpeedTestMiniFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    @After
    public void tearDown() {
        // Only the first test starts a server.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void fullTestAgainstTheServerSavesOneResult() throws Exception {
        // Port 80, the port the fragment connects to.
        server = new SpeedTestServer(80);
        server.start();

        runTest();

        List<SpeedTestSQLiteData> saved = new SpeedTestSQLite(activity).getAllitems();
        assertEquals(1, saved.size());
        // The unit depends on the measured speed, so any of the three is accepted.
        assertTrue(saved.get(0).getDownload(), saved.get(0).getDownload().matches("[\\d.,]+ (Mbps|Kbps|bits/s)"));
        assertTrue(saved.get(0).getUpload(), saved.get(0).getUpload().matches("[\\d.,]+ (Mbps|Kbps|bits/s)"));
        assertTrue(saved.get(0).getPing().endsWith(" ms"));
        // The upload must send exactly 2 × 1024 × 1024 = 2,097,152 bytes.
        assertEquals(2 * 1024 * 1024, server.getUploadedBytes());
        assertTrue(((TextView) root.findViewById(R.id.textViewDownload)).getText().toString().startsWith("Download\n"));

        // Finished swaps the buttons back so another run can start.
        root.findViewById(R.id.buttonFinished).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.buttonTest).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.buttonFinished).getVisibility());
    }

    @Test
    public void withNoServerTheRunStillEndsAndOffersTestAgain() throws Exception {
        // With nothing listening, the run must still end, save one result and show the ping as
        // failed.
        runTest();

        assertEquals(1, new SpeedTestSQLite(activity).number());
        assertEquals("Ping\nFailed", ((TextView) root.findViewById(R.id.textViewLatency)).getText().toString());
    }

    private void runTest() throws InterruptedException {
        root.findViewById(R.id.buttonTest).performClick();
        View finished = root.findViewById(R.id.buttonFinished);
        // The test runs on real background threads, so it sleeps and drains the main looper to
        // deliver their UI posts, for at most 60 s.
        long deadline = SystemClock.uptimeMillis() + 60000;
        while (finished.getVisibility() != View.VISIBLE && SystemClock.uptimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reaching the deadline without Finished showing fails here.
        assertEquals(View.VISIBLE, finished.getVisibility());
        assertNotNull(((TextView) root.findViewById(R.id.textview_result)).getText());
    }
}
