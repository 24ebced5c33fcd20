/*
 * Holds one SpeedTestSharing value, exposed by a getter only.
 */
package peldano.services.model;

public class data {

    private SpeedTestSharing speedTestSharing;

    public SpeedTestSharing getSpeedTestSharing() {
        return speedTestSharing;
    }

}
