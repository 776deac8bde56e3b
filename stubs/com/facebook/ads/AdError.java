// Stand-in for the Audience Network ad SDK, which is not served here: no network, only the members
// this app calls.
package com.facebook.ads;

/** Why an ad failed to load, as handed to AdListener.onError. */
public class AdError {
    private final String errorMessage;

    /**
     * Takes only a message; the SDK's AdError is built from an error code and a message.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
