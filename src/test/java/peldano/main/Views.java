package peldano.main;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/** Finds views the way a person sees them: by type or by their text. */
public class Views {

    /**
     * Depth-first, parents before children, returning the first match. A null text matches any
     * view of the type, and no match gives null.
     */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || (view instanceof TextView && text.contentEquals(((TextView) view).getText())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with this text, or the nearest clickable view around it. */
    public static void click(View root, String text) {
        View view = find(root, TextView.class, text);
        // Climbs until some ancestor has a click listener. A text with no match, or a tree with no
        // listener, ends in an exception that fails the test.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Writes the feedback in the rating dialog's form and submits it. */
    public static void submitFeedback(Dialog rating, String text) {
        View root = rating.getWindow().getDecorView();
        // The first text field in tree order gets the feedback.
        find(root, EditText.class, null).setText(text);
        find(root, Button.class, "Submit").performClick();
    }
}
