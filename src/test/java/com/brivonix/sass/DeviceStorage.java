/*
 * Runs before each test's application is set up and registers an external storage directory named
 * emulated with Robolectric's shadow environment.
 */
package com.brivonix.sass;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowEnvironment;

/** The host's part: the device Robolectric emulates has external storage, as a phone does, before App starts. */
public class DeviceStorage implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ShadowEnvironment.addExternalDir("emulated");
    }
}
