package peldano.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import io.github.dreierf.materialintroscreen.MaterialIntroActivity;
import io.github.dreierf.materialintroscreen.MessageButtonBehaviour;
import io.github.dreierf.materialintroscreen.SlideFragmentBuilder;
import io.github.dreierf.materialintroscreen.animations.IViewTranslation;

/**
 * Intro that adds slides only for permissions that are still missing when it is created.
 */
public class IntroPermissinoCheck extends MaterialIntroActivity {
    private static final String TAG = "TEST";
    private static final int SEND_SMS_PERMISSION_REQUEST_CODE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableLastSlideAlphaExitTransition(true);
        // The back button fades in as the slide scrolls, with alpha equal to the scroll
        // percentage.
        getBackButtonTranslationWrapper()
                .setEnterTranslation(new IViewTranslation() {
                    @Override
                    public void translate(View view, float percentage) {
                        view.setAlpha(percentage);
                    }
                });
        // Added first, so the write-settings slide always comes before the location slide.
        if (!Settings.System.canWrite(IntroPermissinoCheck.this)) {
            addSlide(new CustomSlide());
        }
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The library asks for both fine and coarse location as this slide's needed
            // permissions. Its message button shows "Try us!".
            addSlide(new SlideFragmentBuilder()
                            .backgroundColor(R.color.custom_slide_background)
                            .buttonsColor(R.color.custom_slide_buttons)
                            .neededPermissions(new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            })
                            .image(R.drawable.allow_location)
                            .title("Access Device Location")
                            .description("We needs to access location permission")
                            .build(),
                    new MessageButtonBehaviour(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMessage("Try us!");
                        }
                    }, "ACCEPTED"));
        }

    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Only the first result is checked, which is fine location in the order requested
            // above. Finishing on a grant returns to the activity that started this intro.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("", "If request is cancelled, the result arrays are empty.");
                finish();
            } else {
                Log.d("", "permission denied, boo! Disable the");
                // A false rationale after a denial means the system will not show the dialog
                // again, so the app settings screen is opened instead.
                boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                if (!showRationale) {
                    Log.d("", "showRationale = " + showRationale);
                    // "Don't ask again" was chosen: open the app's settings screen instead
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    Toast.makeText(IntroPermissinoCheck.this, "Please grant permissions on your device settings", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Log.d("", "showRationale = " + showRationale);
                }
            }
            return;
        } catch (Exception e) {
        }

    }
}
