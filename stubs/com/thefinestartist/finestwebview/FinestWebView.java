// Stand-in for FinestWebView (not served here): shows the URL by handing it to the device's browser (ACTION_VIEW).
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class FinestWebView {
    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder disableIconMenu(boolean disable) {
            return this;
        }

        public Builder showUrl(boolean show) {
            return this;
        }

        public Builder toolbarColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder swipeRefreshColor(int color) {
            return this;
        }

        /**
         * The setters ignore their arguments, and show() opens the device's browser instead of the
         * library's in-app web view screen.
         */
        public void show(String url) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
