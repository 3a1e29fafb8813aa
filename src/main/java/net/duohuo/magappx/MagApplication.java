package net.duohuo.magappx;

import android.app.Application;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The app's start: gives Ioc its context and has every request carry the User-Agent of the
 * logged-in user.
 */
public class MagApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.setApplicationContext(this);
        Net.userAgent = () -> API.getUserAgent(Ioc.get(UserPreference.class).getToken());
    }
}
