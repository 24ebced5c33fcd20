package peldano.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;
import com.thefinestartist.finestwebview.FinestWebView;

import utils.AppUtils;

import peldano.activity.WifiConnectActivity;
import peldano.application.AppController;

import jalrelin.activity.OptimizeActivity;

/**
 * Base activity for screens with a navigation drawer. It handles drawer item selection and the
 * home button.
 */
public class DrawerActivity extends AppCompatActivity {

    protected DrawerLayout mDrawer;
    protected ActionBarDrawerToggle mDrawerToggle;

    private Handler mHandler;
    protected static final int NAVDRAWER_LAUNCH_DELAY = 250;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
        // findViewById only finds drawer_layout if the content view was set before this method
        // runs. Otherwise mDrawer is null and setDrawerListener throws.
        mDrawer = findViewById(R.id.drawer_layout);

        // The two zeros stand in the place of the open and close description string ids.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawer,0,0);
        mDrawer.setDrawerListener(mDrawerToggle);


        NavigationView navigationView = findViewById(R.id.nav_view);
        // A layout without nav_view still works, just with no drawer item handling.
        if (navigationView != null) {
            setupDrawerContent(navigationView);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            // Replaces the up arrow with a menu icon. Presses on it go to mDrawerToggle first in
            // onOptionsItemSelected.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_48dp);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.me.hotspot.lib.R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    /**
     * this method will setup the drawers option
     *
     * @param navigationView NavigationView
     */

    protected void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(final MenuItem menuItem) {
                        // Running the action 250 ms later lets the drawer start its close
                        // animation, which is requested right after posting. The delay keeps the
                        // new screen from appearing over a half-closed drawer.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                goToNavDrawerItem(menuItem.getItemId());
                            }
                        }, NAVDRAWER_LAUNCH_DELAY);

                        mDrawer.closeDrawers();
                        // Returning true marks the item as selected in the navigation view.
                        return true;
                    }
                }
        );
    }


    /**
     * it will show a popup dialog box with some thank you massage
     */

    private void showDialogThankyou() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Thank you !");
        builder.setMessage("Thank you for your support and give us a feedback we promise to improve as soon as possible.");
        builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * this method will work for Drawer Option Selection
     *
     * @param itemId int
     */
    private void goToNavDrawerItem(int itemId) {
        // Each case catches its own exceptions and reports them to Crashlytics, so one failing
        // action does not crash the activity.
        switch (itemId) {
            case R.id.nav_wifi_find:
                try {
                    startActivity(new Intent(this, WifiConnectActivity.class));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case R.id.nav_share:
                try {
                    String _share_contentUrl = "";
                    String _share_setImageUrl = "";
                    // The remote app config is preferred and the string resources are the fallback
                    // when it is null. The catch path shares again using the resources only, so a
                    // config with missing nested parts still produces a share.
                    if (AppUtils.appConfig != null) {
                        _share_contentUrl = AppUtils.appConfig.getData().getSpeedTestSharing().get_share_contentUrl();
                        _share_setImageUrl = AppUtils.appConfig.getData().getSpeedTestSharing().get_share_setImageUrl();
                    } else {
                        _share_contentUrl = AppController.getInstance().getAppContext().getString(R.string.share_contentUrl);
                        _share_setImageUrl = AppController.getInstance().getAppContext().getString(R.string.share_setImageUrl);
                    }
                    // A null chooser title lets the system show its default heading.
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, _share_contentUrl), null));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    String _share_contentUrl = AppController.getInstance().getAppContext().getString(R.string.share_contentUrl);
                    String _share_setImageUrl = AppController.getInstance().getAppContext().getString(R.string.share_setImageUrl);
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, _share_contentUrl), null));
                }
                break;
            case R.id.nav_feedback:
                /*
                 * here can be show feedback from
                 */
                try {
                    // openForm is called right after show, so the dialog goes straight to its
                    // feedback form. Submitting the form shows the thank-you dialog.
                    final RatingDialog ratingDialog = new RatingDialog.Builder(this)
                            .threshold(3)
                            .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                                @Override
                                public void onFormSubmitted(String feedback) {
                                    showDialogThankyou();
                                }
                            }).build();

                    ratingDialog.show();
                    ratingDialog.openForm();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(this, "something went wrong, we will fix this as soon as possible.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_privacy_policy:
                try {
                    String url_privacy_policy = getResources().getString(R.string.url_privacy_policy);
                    new FinestWebView.Builder(this)
                            .disableIconMenu(true)
                            .showUrl(false)
                            .show(url_privacy_policy);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(this, "something went wrong, we will fix this as soon as possible.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_visit_website:
                // The website shown is the same sharing content URL used by nav_share, resolved
                // with the same config-then-resources order.
                String _share_contentUrl = "";
                String _share_setImageUrl = "";
                try {
                    if (AppUtils.appConfig != null) {
                        _share_contentUrl = AppUtils.appConfig.getData().getSpeedTestSharing().get_share_contentUrl();
                        _share_setImageUrl = AppUtils.appConfig.getData().getSpeedTestSharing().get_share_setImageUrl();
                    } else {
                        _share_contentUrl = AppController.getInstance().getAppContext().getString(R.string.share_contentUrl);
                        _share_setImageUrl = AppController.getInstance().getAppContext().getString(R.string.share_setImageUrl);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    _share_contentUrl = AppController.getInstance().getAppContext().getString(R.string.share_contentUrl);
                    _share_setImageUrl = AppController.getInstance().getAppContext().getString(R.string.share_setImageUrl);
                }
                try {
                    new FinestWebView.Builder(this)
                            .disableIconMenu(true)
                            .showUrl(false)
                            .show(_share_contentUrl);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(this, "something went wrong, we will fix this as soon as possible.", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.nav_speed_booster:
                try {
                    Intent resultIntent = new Intent(this, OptimizeActivity.class);
                    // Passes MainAppActivity's current colour to OptimizeActivity under the
                    // COLOR_MESSAGE key.
                    resultIntent.putExtra(MainAppActivity.COLOR_MESSAGE, MainAppActivity.currentColor);
                    startActivity(resultIntent);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case android.R.id.home:
                mDrawer.openDrawer(GravityCompat.START);
                break;
        }
    }
}
