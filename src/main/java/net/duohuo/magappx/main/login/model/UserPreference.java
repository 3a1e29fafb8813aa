package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * The logged-in user, kept in the SharedPreferences "user". Obtain it with
 * Ioc.get(UserPreference.class).
 */
public class UserPreference {

    /**
     * 0 when nobody is logged in.
     */
    public int getUserId() {
        return preferences().getInt("user_id", 0);
    }

    /**
     * "" when nobody is logged in.
     */
    public String getToken() {
        return preferences().getString("token", "");
    }

    public void save(int userId, String token) {
        preferences().edit().putInt("user_id", userId).putString("token", token).apply();
    }

    private SharedPreferences preferences() {
        return Ioc.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
