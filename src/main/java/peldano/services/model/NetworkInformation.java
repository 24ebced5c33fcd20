/*
 * Read-only latitude and longitude, both kept as strings, with getters only.
 */
package peldano.services.model;

public class NetworkInformation {
    private String lat;

    private String lon;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
