/*
 * Reaches private fields through the field helper and empties or nulls them. Any field that cannot
 * be found aborts setup with an IllegalStateException.
 */
package com.brivonix.sass;

import com.brivonix.sass.utils.ActivityTracker;
import com.brivonix.sass.view.FloatWindowManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * The host's part: Robolectric keeps one sandbox, and so the app's static state, for all test classes of a JVM.
 * Before each test's application starts, that state is as a new process has it: the pages and applications of
 * earlier tests no longer answer the event bus, the page stack is empty and the floating window is not made yet.
 */
public class FreshState implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // The field names must match the private fields exactly; if one is renamed,
        // getDeclaredField throws and every test fails at setup.
        try {
            ((Map<?, ?>) field(EventBus.class, "subscribers").get(EventBus.getDefault())).clear();
            ((Collection<?>) field(ActivityTracker.class, "stack").get(null)).clear();
            // Static fields are written with a null target object.
            field(ActivityTracker.class, "currentVisible").set(null, null);
            field(FloatWindowManager.class, "instance").set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // getDeclaredField finds private fields declared on the class itself, which setAccessible
        // then opens for reading and writing.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
