// Stand-in for thefinestartist's utils (not served here): the window service of the running application.
package com.thefinestartist.utils.service;

import android.app.AppGlobals;
import android.content.Context;
import android.view.WindowManager;

public class ServiceUtil {
    public static WindowManager getWindowManager() {
        return (WindowManager) AppGlobals.getInitialApplication().getSystemService(Context.WINDOW_SERVICE);
    }
}
