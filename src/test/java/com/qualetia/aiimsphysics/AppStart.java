/*
 * Resolves the launcher activity through the package manager and runs it. It then follows the
 * intent that activity starts into a second activity, whose toolbar title and menu cards are
 * written to standard output. Nothing is asserted, so a step that finds nothing fails with an
 * exception instead, from the empty query list or a null next intent.
 */
package com.qualetia.aiimsphysics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start, with Robolectric as the host: launches the launcher activity from the
 * manifest's MAIN/LAUNCHER intent, lets the splash pass and prints the home screen.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Restricting the intent to this package keeps other apps' launcher activities out of the
        // query, and get(0) takes the first match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> splashClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        System.out.println("Started " + splashClass.getSimpleName());
        // Advances the main looper's clock by two seconds so work the first activity posts with a
        // delay gets to run, and if it starts nothing by then, next below is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = home.findViewById(R.id.tvTitle);
        System.out.println("Screen: " + home.getClass().getSimpleName() + " \"" + title.getText() + "\"");
        RecyclerView cards = home.findViewById(R.id.rvHomeMenu);
        // Measuring and laying out in a fixed 1080 by 10000 box makes the RecyclerView create its
        // child views, and without it getChildCount stays 0.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 10000);
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView cardTitle = cards.getChildAt(i).findViewById(R.id.tvMenuTitle);
            TextView cardSub = cards.getChildAt(i).findViewById(R.id.tvMenuSubTitle);
            System.out.println("  card " + (i + 1) + ": " + cardTitle.getText() + " - " + cardSub.getText());
        }
    }
}
