// Stand-in for AndroidEventBus (org.simple:androideventbus), not served: register/unregister objects, and
// post(event) calls each registered @Subscriber method whose parameter type accepts the event (a method
// taking Object receives all), on the main thread (directly when posted there, else via the main looper).
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || subscribers.containsKey(subscriber)) return;
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFramework(c); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getAnnotation(Subscriber.class) == null || m.getParameterCount() != 1) continue;
                // an annotated method that a subclass overrides is called once, through dynamic dispatch
                if (!seen.add(m.getName() + Arrays.toString(m.getParameterTypes()))) continue;
                m.setAccessible(true);
                methods.add(m);
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Only untagged posting exists here, whereas AndroidEventBus also offers post(event, tag),
     * which reaches only subscribers declared with that tag.
     */
    public void post(Object event) {
        if (event == null) return;
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> e : subscribers.entrySet()) {
                for (Method m : e.getValue()) {
                    if (m.getParameterTypes()[0].isInstance(event)) targets.add(new Object[]{e.getKey(), m});
                }
            }
        }
        Runnable deliver = () -> {
            for (Object[] t : targets) {
                synchronized (this) {
                    if (!subscribers.containsKey(t[0])) continue; // unregistered meanwhile
                }
                try {
                    ((Method) t[1]).invoke(t[0], event);
                } catch (InvocationTargetException ex) {
                    ex.getCause().printStackTrace();
                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
    }

    private static boolean isFramework(Class<?> c) {
        String n = c.getName();
        return n.startsWith("java.") || n.startsWith("android.") || n.startsWith("androidx.");
    }
}
