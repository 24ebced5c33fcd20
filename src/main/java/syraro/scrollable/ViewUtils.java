package syraro.scrollable;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewUtils {

    /**
     * Static helpers only. Not meant to be instantiated.
     */
    private ViewUtils() {
        //do nothing
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V findView(final Activity from, final int id) {
        return (V) from.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V findView(final View from, final int id) {
        return (V) from.findViewById(id);
    }

    /**
     * removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN). Older devices need the
     * deprecated removeGlobalOnLayoutListener, which does the same thing.
     */
    @SuppressWarnings({"deprecation", "unused"})
    public static void removeOnGlobalLayoutListener(final View from, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        final ViewTreeObserver observer = from.getViewTreeObserver();
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            observer.removeGlobalOnLayoutListener(listener);
        } else {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }
}
