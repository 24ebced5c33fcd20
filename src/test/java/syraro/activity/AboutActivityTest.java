package syraro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import peldano.main.Views;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void eachItemOfTheAboutPageDoesItsJob() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The same string is expected both as the shared text and as the website link.
        String appUrl = activity.getString(R.string.share_contentUrl);

        // Texts must match in full, since find compares the whole text.
        assertNotNull(Views.find(root, TextView.class, "Version: 1.0"));
        assertNotNull(Views.find(root, TextView.class, "Copyright © 2017"));

        Views.click(root, "Rate & Write Review on the Play Store");
        // Each getNextStartedActivity takes the oldest unread intent, so every check reads the one
        // its own click started.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        Views.click(root, "Share");
        // Share goes through a chooser, and the share intent itself sits inside its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(appUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        Views.click(root, activity.getString(R.string.about_website));
        assertEquals(appUrl, shadowOf(activity).getNextStartedActivity().getDataString());

        Views.click(root, "Privacy Policy");
        assertEquals(activity.getString(R.string.url_privacy_policy), shadowOf(activity).getNextStartedActivity().getDataString());

        Views.click(root, "Send Feedback");
        // At this point the latest dialog is the one Send Feedback opened.
        Views.submitFeedback(ShadowDialog.getLatestDialog(), "Works well");
        // After submitting, the newest dialog must be an AlertDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
