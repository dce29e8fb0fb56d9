package com.mivenix.favourites.model.message;

/**
 * Request body registering a Firebase token for the first time.
 */
public class TokenStorePost {

    /**
     * Serialized by Gson, each field goes under its own name, so a rename changes the keys sent.
     */
    private final int platform;
    private final String token;
    private final String language;

    public TokenStorePost(int _platform, String _token, String _language) {
        this.platform = _platform;
        this.token = _token;
        this.language = _language;
    }
}
