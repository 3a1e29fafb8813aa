// Stand-in for the maker's library: events are broadcasts kept inside the app's package.
package net.duohuo.core.eventbus;

import android.content.Context;
import android.content.Intent;

import net.duohuo.core.ioc.Ioc;

public class EventBus {

    /** Sends Intent(action = event); params, if any, go as the String[] extra "params". */
    public void fireEvent(String event, Object... params) {
        Context context = Ioc.getApplicationContext();
        Intent intent = new Intent(event);
        intent.setPackage(context.getPackageName());
        if (params != null && params.length > 0) {
            String[] values = new String[params.length];
            for (int i = 0; i < params.length; i++) {
                values[i] = String.valueOf(params[i]);
            }
            intent.putExtra("params", values);
        }
        context.sendBroadcast(intent);
    }
}
