package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Account requests made on behalf of a screen.
 */
public class UserApi {

    Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    /**
     * Posts params to API.User.register. On success the new user (data.user_id, data.token)
     * becomes the logged-in one before task gets the result. accountType names the account list
     * the caller registers into; this source has only the login account, so it is not sent.
     */
    public void register(HashMap<String, Object> params, String accountType, final Task<Result> task) {
        Net net = Net.url(API.User.register);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            net.param(entry.getKey(), entry.getValue());
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Ioc.get(UserPreference.class).save(SafeJsonUtil.getInteger(result.getData(), "user_id"),
                            SafeJsonUtil.getString(result.getData(), "token"));
                }
                task.onResult(result);
            }
        });
    }

    /**
     * Logged in: calls cb (when given) and returns true. Otherwise opens the register screen
     * and returns false.
     */
    public static boolean afterLogin(Activity activity, LoginCallBack cb) {
        if (Ioc.get(UserPreference.class).getUserId() > 0) {
            if (cb != null) {
                cb.onLogin();
            }
            return true;
        }
        activity.startActivity(new Intent(activity, RegisterActivity.class));
        return false;
    }

    public interface LoginCallBack {
        void onLogin();
    }
}
