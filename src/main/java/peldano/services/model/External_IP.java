package peldano.services.model;

public class    External_IP {
    /**
     * Has no setter; stays null unless a parsed response fills it.
     */
    private String ip;

    public String getIp() {
        return ip;
    }
}
