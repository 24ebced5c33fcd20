package peldano.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import io.github.dreierf.materialintroscreen.SlideFragment;

/**
 * Intro slide for the write-settings permission. This permission has no runtime dialog, so the
 * button opens the system settings screen and the slide blocks moving on until access is granted.
 */
public class CustomSlide extends SlideFragment {
    private Context mContext;
    /**
     * Static, so the value is shared by every instance. onStart resets it to false whenever write
     * access is missing.
     */
    private static boolean mSettingPermission = false;

    public static boolean getMSettingPermission() {
        return mSettingPermission;
    }

    public static void setMSettingPermission(boolean mSettingPermission) {
        CustomSlide.mSettingPermission = mSettingPermission;
    }


    private Button mButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_slide, container, false);
        // The button id comes from the com.me.hotspot.lib resources and must exist in
        // fragment_custom_slide.
        mButton = view.findViewById(com.me.hotspot.lib.R.id.button1);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWritePermissionSettings(true);
            }
        });
        // onStart and canMoveFurther read mContext, so it must be set here before they run.
        mContext = getContext();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again when the user returns from the settings screen, so the button
        // reflects the new state. Any exception leaves the button unchanged.
        try {
            if (Settings.System.canWrite(mContext)) {
                mButton.setEnabled(false);
                mButton.setText("ACCEPTED");
            } else {
                mButton.setEnabled(true);
                mButton.setText("ACCEPT");
                mSettingPermission = false;
            }
        } catch (Exception e) {
        }
    }


    /**
     * With force true the settings screen opens even if access is already granted, and the button
     * always passes true. Below Android M nothing happens. FLAG_ACTIVITY_NEW_TASK lets
     * startActivity work from a non-Activity context.
     */
    public void showWritePermissionSettings(boolean force) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (force || !Settings.System.canWrite(mContext)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

        }
    }

    @Override
    public boolean hasNeededPermissionsToGrant() {
        return super.hasNeededPermissionsToGrant();
    }

    @Override
    public boolean canMoveFurther() {
        // This reads the live system state, so granting access in settings and coming back
        // unblocks the next slide.
        return Settings.System.canWrite(mContext);
    }

    @Override
    public String cantMoveFurtherErrorMessage() {
        return "Please accept permission first.";
    }

    @Override
    public int backgroundColor() {
        return R.color.custom_slide_background;
    }

    @Override
    public int buttonsColor() {
        return R.color.custom_slide_buttons;
    }
}
