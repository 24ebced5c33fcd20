// Stand-in for mobiwise MaterialIntroView (not served here): show() puts the info text up as a toast.
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;

/**
 * Every setter here ignores its argument and show() only toasts the info text, while the library
 * draws an overlay that spotlights the target view.
 */
public class MaterialIntroView {
    public static class Builder {
        private final Activity activity;
        private String infoText;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargetPadding(int padding) {
            return this;
        }

        public Builder enableIcon(boolean enable) {
            return this;
        }

        public Builder setFocusGravity(FocusGravity gravity) {
            return this;
        }

        public Builder setFocusType(Focus focus) {
            return this;
        }

        public Builder setDelayMillis(int delay) {
            return this;
        }

        public Builder enableFadeAnimation(boolean enable) {
            return this;
        }

        public Builder performClick(boolean performClick) {
            return this;
        }

        public Builder setInfoText(String infoText) {
            this.infoText = infoText;
            return this;
        }

        public Builder setShape(ShapeType shape) {
            return this;
        }

        public Builder setTarget(View target) {
            return this;
        }

        public Builder setUsageId(String usageId) {
            return this;
        }

        public Builder dismissOnTouch(boolean dismiss) {
            return this;
        }

        public void show() {
            Toast.makeText(activity, infoText, Toast.LENGTH_LONG).show();
        }
    }
}
