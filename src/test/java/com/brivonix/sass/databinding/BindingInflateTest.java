/*
 * Walks the compiled classes of two binding packages on the class path and calls each class's
 * static inflate with an Activity's inflater under the app theme. Any exception thrown inside an
 * inflate is collected. Bindings without a one-argument inflate use the two-argument form with a
 * FrameLayout parent. The test fails if 300 or fewer bindings were found, or if any inflate
 * failed.
 */
package com.brivonix.sass.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivonix.sass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Every view binding inflates its own layout, so each bound id stands in it with its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The theme is set before inflating, so layouts that refer to theme attributes can resolve
        // them.
        activity.setTheme(R.style.ApplicationTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String folder : new String[]{"com/brivonix/sass/databinding", "com/haibin/calendarview/databinding"}) {
            // Every class-path root that holds the package is listed as a directory of class
            // files.
            for (URL url : Collections.list(getClass().getClassLoader().getResources(folder)))
            for (String file : new File(url.toURI()).list()) {
                if (!file.endsWith("Binding.class")) {
                    continue;
                }
                // The class name is rebuilt from the folder and file names; nested classes end in
                // another suffix, so the filter above skips them.
                Class<?> binding = Class.forName(folder.replace('/', '.') + "." + file.replace(".class", ""));
                count++;
                try {
                    try {
                        binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException merge) {
                        Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        inflate.invoke(null, inflater, new FrameLayout(activity));
                    }
                } catch (InvocationTargetException e) {
                    // Only exceptions raised inside inflate are collected; reflection errors, such
                    // as a missing two-argument method, end the test at once.
                    failures.add(binding.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // The count keeps an empty scan from passing the failure check below.
        assertTrue("bindings found: " + count, count > 300);
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
