/*
 * Wraps one private SharedPreferences file named "userdata" with typed getters and setters.
 * Missing keys read as false, an empty string, 0 or 0.0f. Each write uses its own editor and
 * apply, and a set of contacts is stored as one Gson JSON string.
 */
package com.evrilor.winkndrink.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

public class AppPreferences {

    public static final String APP_PREFERENCES_FILE_NAME = "userdata";
    public static final String USER_ID = "userID";
    public static final String PROFILE_PIC = "profile_pic";
    public static final String USER_NAME = "username";
    public static final String TOKEN = "token";
    private SharedPreferences mPreferences;
    private Boolean mLogin;

    /**
     * Every instance opens the same named file, so values written through one instance are visible
     * to the others.
     */
    public AppPreferences(Context context) {
        mPreferences = context.getSharedPreferences(APP_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    public Boolean getLogin(String preference) {
        // Reading a key stored with a different type throws ClassCastException; the same holds for
        // the other getters.
        return mPreferences.getBoolean(preference, false);
    }

    public void putLogin(String key, Boolean preference) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(key, preference);
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        editor.apply();
    }



    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public float getFloat(String key) {
        return mPreferences.getFloat(key, 0.0f);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }


    /**
     * Removes every key in the file, including the login flag.
     */
    public void clear() {
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.clear();
        preferencesEditor.apply();
    }

    /**
     * The set is written as a JSON array string, in the set's iteration order at the time of
     * writing.
     */
    public void putStringSet(String key, Set<UserContactModel> userContactModelSet) {
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        String stringToStore = new Gson().toJson(userContactModelSet);
        preferencesEditor.putString(key, stringToStore);
        preferencesEditor.apply();
    }

    /**
     * Reads the array back as a List rather than a Set, parsing whatever string is stored under
     * the key, with an empty string when it is absent.
     */
    public List<UserContactModel> getStringSet(String key) {
        String restoredText = mPreferences.getString(key, "");
        Type listType = new TypeToken<List<UserContactModel>>() {
        }.getType();
        return new Gson().fromJson(restoredText, listType);
    }


}
