package syraro.scrollable;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /**
     * Returns null before the fragment's view exists or after it is destroyed.
     */
    protected <V extends View> V findView(final int id) {
        return findView(getView(), id);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(final View view, final int id) {
        if (view == null) {
            return null;
        }
        return (V) view.findViewById(id);
    }
}
