// Stand-in for Facebook Audience Network (not served by any registry here): ads are not rebuilt; every native ad load fails as with no fill.
package com.facebook.ads;

/**
 * This declares no methods, unlike the library's Ad, which has loadAd and destroy.
 */
public interface Ad {
}
