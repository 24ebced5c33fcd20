package peldano.services;

import com.android.volley.Request;
import com.android.volley.Response;

import peldano.services.model.AppConfig;
import peldano.services.model.External_IP;
import peldano.services.model.NetworkInformation;

/**
 * These only build GET requests; nothing is sent until the caller adds one to a request queue.
 */
public class ServiceAPI {
    public static GsonRequest<AppConfig> getAdsRequest(String url, Response.Listener<AppConfig> listener, Response.ErrorListener errorListener) {
        return new GsonRequest<AppConfig>(Request.Method.GET, url, AppConfig.class, null, listener, errorListener);

    }

    public static GsonRequest<External_IP> getExternalIP(String url, Response.Listener<External_IP> listener, Response.ErrorListener errorListener) {
        return new GsonRequest<External_IP>(Request.Method.GET, url, External_IP.class, null, listener, errorListener);

    }

    public static GsonRequest<NetworkInformation> getNetworkInfo(String url, Response.Listener<NetworkInformation> listener,Response.ErrorListener errorListener){
        return new GsonRequest<NetworkInformation>(Request.Method.GET, url, NetworkInformation.class, null, listener, errorListener);
    }
}
