package peldano.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import peldano.application.AppController;
import peldano.services.model.AppConfig;
import peldano.services.model.External_IP;

@RunWith(RobolectricTestRunner.class)
public class ServiceAPITest {

    @Test
    public void parsesTheAppConfigAndTheExternalAddress() throws Exception {
        // Each holder stays null until its listener fires. The lambdas can fill a holder but
        // cannot assign a local.
        AtomicReference<AppConfig> config = new AtomicReference<>();
        AtomicReference<External_IP> ip = new AtomicReference<>();
        try (JsonServer server = new JsonServer()
                .serve("/config", "{\"data\":{\"speedTestSharing\":{\"_share_contentUrl\":\"https://example.org/app\",\"_share_setImageUrl\":\"https://example.org/app.png\"}}}")
                .serve("/ip", "{\"ip\":\"203.0.113.7\"}")) {
            // There is no error listener here, so a failed request only shows as a timeout in
            // waitFor and a null below.
            AppController.getInstance().addToRequestQueue(ServiceAPI.getAdsRequest("http://localhost/config", config::set, null), "test");
            AppController.getInstance().addToRequestQueue(ServiceAPI.getExternalIP("http://localhost/ip", ip::set, null), "test");
            JsonServer.waitFor(() -> config.get() != null && ip.get() != null);
        }
        // These run after the server is closed, since the answers were already parsed.
        assertEquals("https://example.org/app", config.get().getData().getSpeedTestSharing().get_share_contentUrl());
        assertEquals("https://example.org/app.png", config.get().getData().getSpeedTestSharing().get_share_setImageUrl());
        assertEquals("203.0.113.7", ip.get().getIp());
    }

    @Test
    public void malformedJsonReachesTheErrorListener() throws Exception {
        AtomicReference<VolleyError> error = new AtomicReference<>();
        // The body stops after the key, so it is not valid JSON.
        try (JsonServer server = new JsonServer().serve("/ip", "{\"ip\":")) {
            AppController.getInstance().addToRequestQueue(ServiceAPI.getExternalIP("http://localhost/ip", response -> { }, error::set), "test");
            JsonServer.waitFor(() -> error.get() != null);
        }
        // The test expects the parse failure as a ParseError, not as a network error.
        assertTrue(error.get() instanceof ParseError);
    }
}
