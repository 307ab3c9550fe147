/*
 * Wraps one private SharedPreferences file, named by a string resource, for reading and writing
 * strings and booleans, and for storing a User as Gson JSON text under the key "user". Writes go
 * through apply(), so the disk write happens in the background while reads in the same process see
 * the new value at once.
 */
package com.melvaren.rdfybk.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.di.qualifier.ApplicationContext;
import com.melvaren.rdfybk.utils.Utils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesHelper {
    private SharedPreferences mSharedPreferences;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        mSharedPreferences = context.getSharedPreferences(
                context.getResources().getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }


    public String getStringValue(String key, String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }

    public void saveStringValue(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(String key, boolean value) {
        return mSharedPreferences.getBoolean(key, value);
    }

    public void saveBooleanValue(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo(User user) {
        String userjson = new Gson().toJson(user, new TypeToken<User>() {
        }.getType());
        mSharedPreferences.edit().putString("user", userjson).apply();
    }

    /**
     * 获取用户信息
     */
    public User getUserInfo() {
        // A missing key yields an empty string, and when Utils.isEmpty reports the text empty a
        // fresh default User is returned instead of null, so callers cannot tell whether a user
        // was ever saved.
        String userjson = mSharedPreferences.getString("user", "");
        if (!Utils.isEmpty(userjson)) {
            return new Gson().fromJson(userjson, new TypeToken<User>() {

            }.getType());
        }
        return new User();
    }
}
