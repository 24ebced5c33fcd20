package peldano.wificonnector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ChangingAwareEditText extends EditText {

    /**
     * Set to false by the initializer after the super constructor returns, so text set during
     * construction doesn't count. Never reset afterward.
     */
    private boolean mChanged = false;

    public ChangingAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getChanged() {
        return mChanged;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        mChanged = true;
    }
}
