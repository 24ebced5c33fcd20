package peldano.services.model;

public class AppConfig {

    private data data;

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    /**
     * Same as setData, but returns this so calls can be chained.
     */
    public AppConfig withData(data data) {
        this.data = data;
        return this;
    }

}
