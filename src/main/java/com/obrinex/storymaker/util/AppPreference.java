/*
 * Wraps one private SharedPreferences file in a per-application singleton that getInstance
 * returns. The billing flag has a fixed key, and the other getter-setter pairs take the caller's
 * key and default. Each setter uses apply, which updates the in-memory values at once and writes
 * to disk in the background.
 */
package com.obrinex.storymaker.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {

    /**
     * Every instance reads and writes this one file, so pairs with different names share one key
     * space; reading a key with a getter of another value type throws ClassCastException.
     */
    private static final String PREF_NAME = "story_maker_pref";
    private static final String KEY_STATE_BILLING = "key_state_billing";

    private static AppPreference instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    private AppPreference(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // one instance per application (a new one if the application was recreated)
    public static synchronized AppPreference getInstance(Context context) {
        // Holding the application context rather than an activity keeps the singleton from keeping
        // an activity alive; the passed context is used only when it has none.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Reference comparison: the instance is rebuilt only when the application context object
        // differs.
        if (instance == null || instance.appContext != appContext) {
            instance = new AppPreference(appContext);
        }
        return instance;
    }

    // true once the user has bought the ad-free version
    public boolean getStateBilling() {
        return preferences.getBoolean(KEY_STATE_BILLING, false);
    }

    public void pushStateBilling(boolean isPurchased) {
        preferences.edit().putBoolean(KEY_STATE_BILLING, isPurchased).apply();
    }

    // rewards are kept as a Gson string
    public String getListReward(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setListReward(String key, String json) {
        preferences.edit().putString(key, json).apply();
    }

    public String getPriceString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getKeySession(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setKeySession(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getKeyRate(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setKeyRate(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getKeyShowAds(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setKeyShowAds(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
