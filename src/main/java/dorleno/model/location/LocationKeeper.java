package dorleno.model.location;

/**
 * The best known position of one network: of the fixes it was seen at, the most accurate.
 */
public class LocationKeeper {

    private LocationElement best;

    public LocationKeeper(LocationElement locationElement) {
        this.best = locationElement;
    }

    public void addNear(LocationElement locationElement) {
        if (locationElement.getAccuracy() < best.getAccuracy()) {
            best = locationElement;
        }
    }

    public LocationElement getBest() {
        return best;
    }
}
