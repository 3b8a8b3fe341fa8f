/*
 * Starts the splash screen under Robolectric with night mode stored as on. It checks that setup
 * inflates the data-bound layout and writes the night flag off, then steps the main looper's clock
 * to show that Home is started, and the splash finished, only once two seconds have passed.
 */
package com.qualetia.aiimsphysics.LoginModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.qualetia.aiimsphysics.HomeModule.Activity.HomeActivity;
import com.qualetia.aiimsphysics.LoginModule.Activity.SplashActivity;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.TestSupport;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashResetsNightModeThenOpensHomeAfterTwoSeconds() {
        TestSupport.grantStorage();
        // The flag is stored as true and read back with a default of true, so a false after setup
        // can only come from the splash writing it.
        PreferenceHelper.putBoolean("isNight", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof ActivitySplashBinding);
        assertFalse(PreferenceHelper.getBoolean("isNight", true));

        // 1900 ms stays just short of the delay, so nothing may be started yet; the next 100 ms
        // brings the clock to exactly 2000 ms, when Home is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        HomeActivity home = TestSupport.next(splash, HomeActivity.class);
        assertEquals("Home", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());
    }
}
