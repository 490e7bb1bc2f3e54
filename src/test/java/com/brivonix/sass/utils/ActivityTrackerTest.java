package com.brivonix.sass.utils;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityTrackerTest {
    @Test
    public void finishingTopLeavesThePreviousActivityOnTop() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        ActivityTracker.register(first);
        ActivityTracker.register(second);
        assertSame(second, ActivityTracker.getValidTop());
        ActivityTracker.markFinishing(second);
        assertSame(first, ActivityTracker.getValidTop());
    }
}
