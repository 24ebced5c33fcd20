// Stand-in for material-intro-screen (not served here): steps through the slides, asks each slide's permissions, and lets canMoveFurther gate Next.
package io.github.dreierf.materialintroscreen;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class SlideFragment extends Fragment {
    static final String TITLE = "title";
    static final String DESCRIPTION = "description";
    static final String IMAGE = "image";
    static final String PERMISSIONS = "permissions";
    static final String BACKGROUND_COLOR = "background_color";
    static final String BUTTONS_COLOR = "buttons_color";

    /**
     * Builds a bare column of image, title and description from the arguments, where the library
     * inflates its own slide layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(getContext());
        image.setImageResource(args.getInt(IMAGE));
        TextView title = new TextView(getContext());
        title.setText(args.getString(TITLE));
        TextView description = new TextView(getContext());
        description.setText(args.getString(DESCRIPTION));
        layout.addView(image);
        layout.addView(title);
        layout.addView(description);
        return layout;
    }

    public String[] neededPermissions() {
        Bundle args = getArguments();
        return args == null ? new String[0] : args.getStringArray(PERMISSIONS);
    }

    public boolean hasNeededPermissionsToGrant() {
        for (String permission : neededPermissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public boolean canMoveFurther() {
        return true;
    }

    public String cantMoveFurtherErrorMessage() {
        return "";
    }

    public int backgroundColor() {
        return requireArguments().getInt(BACKGROUND_COLOR);
    }

    public int buttonsColor() {
        return requireArguments().getInt(BUTTONS_COLOR);
    }
}
