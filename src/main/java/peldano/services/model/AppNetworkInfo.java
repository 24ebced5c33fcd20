package peldano.services.model;

public class AppNetworkInfo {
    /**
     * Fields share their types' names; inside this class, bare names in expressions refer to the
     * fields.
     */
    private NetworkInformation NetworkInformation;

    private External_IP External_IP;

    public AppNetworkInfo() {
    }

    public NetworkInformation getNetworkInformation() {
        return NetworkInformation;
    }

    public void setNetworkInformation(NetworkInformation networkInformation) {
        NetworkInformation = networkInformation;
    }

    public External_IP getExternal_IP() {
        return External_IP;
    }

    public void setExternal_IP(External_IP external_IP) {
        External_IP = external_IP;
    }

}
