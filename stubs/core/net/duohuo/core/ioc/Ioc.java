// Stand-in for the maker's library: a small container of one instance per class, plus the
// application context.
package net.duohuo.core.ioc;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class Ioc {

    private static final Map<Class<?>, Object> instances = new HashMap<>();
    private static Context applicationContext;

    /** The one instance of clazz, created on first use with its no-arg constructor. */
    public static synchronized <T> T get(Class<T> clazz) {
        Object instance = instances.get(clazz);
        if (instance == null) {
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Ioc cannot create " + clazz.getName(), e);
            }
            instances.put(clazz, instance);
        }
        return clazz.cast(instance);
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Called from Application.onCreate. Replacing an earlier application context (a new test in
     * the same JVM) drops the instances made for it, as they may hold that context.
     */
    public static synchronized void setApplicationContext(Context context) {
        Context appContext = context == null ? null : context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (applicationContext != null && appContext != applicationContext) {
            instances.clear();
        }
        applicationContext = appContext;
    }
}
