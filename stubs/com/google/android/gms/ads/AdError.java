// Stand-in for Google Mobile Ads (not served by any registry here): ads are not rebuilt; every load fails as with no fill.
package com.google.android.gms.ads;

/**
 * Only getMessage is exposed; the library's AdError also has getCode and getDomain.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return domain + " error " + code + ": " + message;
    }
}
