/*
 * On creation, the Application object publishes itself through a static getter, builds the Dagger
 * component from the application context and injects itself; activities reach that component
 * through getInstance. The Volley request queue is created lazily on first use.
 */
package peldano.application;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import dorleno.component.DaggerWifiExplorerComponent;
import dorleno.component.WifiExplorerComponent;
import dorleno.module.DaggerModule;

public class AppController extends Application {

    private static AppController mInstance;

    private RequestQueue mRequestQueue;

    private WifiExplorerComponent mComponent;

    public static synchronized AppController getInstance() {
        // Null until onCreate has run.
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mComponent = DaggerWifiExplorerComponent.builder().daggerModule(new DaggerModule(getApplicationContext())).build();
        mComponent.inject(this);
    }

    public WifiExplorerComponent getComponent() {
        return mComponent;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Created once here, then shared by every later request.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // The tag lets queued requests be cancelled together by tag.
        req.setTag(tag);
        getRequestQueue().add(req);
    }
}
