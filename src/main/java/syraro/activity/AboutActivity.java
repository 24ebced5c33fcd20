package syraro.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;
import com.thefinestartist.finestwebview.FinestWebView;

import mehdi.sakout.aboutpage.AboutPage;
import mehdi.sakout.aboutpage.Element;

import utils.AppUtils;

import peldano.application.AppController;
import peldano.main.MainAppActivity;

public class AboutActivity extends AppCompatActivity {
    private int color_message;
    private String setContentUrl = "";
    private String setImageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forces day mode before any view is built. The mode is changed only when the current
        // configuration differs, so a matching configuration causes no change.
        simulateDayNight(/* DAY */ 0);

        // A missing extra yields 0, and that value is passed straight to the web view toolbar and
        // status bar colors.
        color_message = getIntent().getIntExtra(MainAppActivity.COLOR_MESSAGE,0);
        Context context = AppController.getInstance().getAppContext();

        // Remote config values replace the bundled resource strings. If the config is absent or
        // any step of the lookup throws, both fields fall back to the resources, so neither keeps
        // its empty initial value.
        try {
            if (utils.AppUtils.appConfig == null){
                setContentUrl = context.getString(R.string.share_contentUrl);
                setImageUrl = context.getString(R.string.share_setImageUrl);
            }else {
                setContentUrl = utils.AppUtils.appConfig.getData().getSpeedTestSharing().get_share_contentUrl();
                setImageUrl = utils.AppUtils.appConfig.getData().getSpeedTestSharing().get_share_setImageUrl();
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            setContentUrl = context.getString(R.string.share_contentUrl);
            setImageUrl = context.getString(R.string.share_setImageUrl);
        }

        // Shown if the package lookup fails.
        String versionName = "1.0+";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Element feedback = new Element();
        feedback.setTitle("Send Feedback");
        feedback.setIconDrawable(R.drawable.about_icon_email);
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The form is opened right after show(), so the star step is passed over and
                    // the user goes straight to written feedback.
                    RatingDialog ratingDialog = new RatingDialog.Builder(AboutActivity.this)
                            .threshold(3)
                            .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                                @Override
                                public void onFormSubmitted(String feedback) {
                                    showDialogThankyou();
                                }
                            }).build();
                    ratingDialog.show();
                    ratingDialog.openForm();
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(AboutActivity.this, "something went wrong, we will fix this as soon as possible.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Element privacyPolicyElementOne = new Element();
        privacyPolicyElementOne.setTitle("Privacy Policy");
        privacyPolicyElementOne.setIconDrawable(R.drawable.about_icon_link);
        privacyPolicyElementOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = getResources().getString(R.string.url_privacy_policy);
                    new FinestWebView.Builder(AboutActivity.this).toolbarColor(color_message).statusBarColor(color_message)
                            .statusBarColor(color_message).disableIconMenu(true).showUrl(false).show(url);
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(AboutActivity.this, "something went wrong, we will fix this as soon as possible.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Element rate = new Element();
        rate.setTitle("Rate & Write Review on the Play Store");
        rate.setIconDrawable(R.drawable.about_icon_google_play);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.AppUtils.getInstance().openPlaystore(AboutActivity.this);
            }
        });

        Element website = new Element();
        website.setTitle(AppController.getInstance().getAppContext().getResources().getString(R.string.about_website));
        website.setIconDrawable(R.drawable.about_icon_link);
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    new FinestWebView.Builder(AboutActivity.this).toolbarColor(color_message).statusBarColor(color_message)
                            .swipeRefreshColor(color_message).disableIconMenu(true).showUrl(false).show(setContentUrl);
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(AboutActivity.this, "something went wrong, we will fix this as soon as possible.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Element store = new Element();
        store.setTitle("Share");
        store.setIconDrawable(R.drawable.about_icon_facebook);
        store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the same content URL the website item opens, as plain text through the
                // system chooser with no title.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, setContentUrl), null));
            }
        });

        // Items appear in the order added: version and rate first, then the "Connect with us"
        // group.
        View aboutPage = new AboutPage(this)
                .setDescription(getString(R.string.about_description))
                .isRTL(false)
                .setImage(R.drawable.dummy_image)
                .addItem(new Element().setTitle("Version: " + versionName))
                .addItem(rate)
                .addGroup("Connect with us")
                .addItem(store)
                .addItem(feedback)
                .addItem(website)
                .addItem(privacyPolicyElementOne)
                .addItem(getCopyRightsElement())
                .create();

        setContentView(aboutPage);
    }

    Element getCopyRightsElement() {
        Element copyRightsElement = new Element();
        // The year is fixed text appended to the resource string. It does not come from the clock.
        final String copyrights = getString(R.string.copy_right) + " 2017";
        copyRightsElement.setTitle(copyrights);
        copyRightsElement.setIconDrawable(R.drawable.about_icon_copy_right);
        copyRightsElement.setIconTint(R.color.about_item_icon_color);
        copyRightsElement.setIconNightTint(android.R.color.white);
        copyRightsElement.setGravity(Gravity.CENTER);
        return copyRightsElement;
    }

    /**
     * Only 0 (day), 1 (night) and 3 (follow system) are acted on; any other value leaves the mode
     * unchanged. Day and night are applied only when the current configuration differs.
     */
    void simulateDayNight(int currentSetting) {
        final int DAY = 0;
        final int NIGHT = 1;
        final int FOLLOW_SYSTEM = 3;

        // Masking uiMode keeps only the night bits, such as UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
        final int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentSetting == DAY && currentNightMode != Configuration.UI_MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (currentSetting == NIGHT && currentNightMode != Configuration.UI_MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (currentSetting == FOLLOW_SYSTEM) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    private void showDialogThankyou(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Thank you !");
        builder.setMessage("Thank you for your support and give us a feedback we promise to improve as soon as possible.");

        builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing, but close the dialog

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }

}
