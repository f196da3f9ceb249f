/*
 * Checks that the splash screen waits about two seconds on the main looper before opening login
 * and finishing.
 */
package com.example.managlam_vandor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.managlam_vandor.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashTest extends BackendTestBase {
    @Test
    public void opensLoginAfterTwoSeconds() {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        // Nothing may have started at 1900 ms. After 200 ms more, 2100 ms in all, login must have
        // opened, so the delay lies between 1900 and 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(login.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
