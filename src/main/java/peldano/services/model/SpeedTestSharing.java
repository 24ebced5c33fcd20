/*
 * Read-only pair of strings, a content URL and an image URL, with getters only.
 */
package peldano.services.model;

public class SpeedTestSharing {

    private String _share_contentUrl;

    private String _share_setImageUrl;

    public String get_share_contentUrl() {
        return _share_contentUrl;
    }

    public String get_share_setImageUrl() {
        return _share_setImageUrl;
    }

}
