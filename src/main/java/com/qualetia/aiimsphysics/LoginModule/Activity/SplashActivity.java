/*
 * A launch screen that shows its layout and sets the "isNight" preference to false. It then waits
 * two seconds, opens HomeActivity and finishes itself. Its three dialog listener callbacks are
 * empty. onDestroy cancels the pending navigation, so leaving early never starts the home screen.
 */
package com.qualetia.aiimsphysics.LoginModule.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.qualetia.aiimsphysics.HomeModule.Activity.HomeActivity;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity implements DialogUtils.AlertDialogListener {

    SplashActivity context = this;
    ActivitySplashBinding binding;
    int delayMills = 2000;
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_splash);
        // This runs on every creation of the splash, so any true value stored earlier is
        // overwritten before the app reaches the home screen.
        PreferenceHelper.putBoolean("isNight", false);
        intent();
    }

    private void intent() {

        // The no-argument Handler posts to the looper of the thread that made it, here the main
        // thread, so navigation runs on the UI thread after delayMills (2000 ms, two seconds),
        // unless the splash is destroyed first.
        handler.postDelayed(() -> {
            try {
                // Together with FLAG_ACTIVITY_NO_ANIMATION on the intent, this suppresses
                // transition animations when HomeActivity opens.
                overridePendingTransition(0, 0);
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                // Finishing here removes the splash from the back stack, so pressing back on the
                // home screen does not return to it.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, delayMills);
    }

    @Override
    public void onPositiveClick(int from) {

    }

    @Override
    public void onNegativeClick(int from) {

    }

    @Override
    public void onNeutralClick(int from) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message on this handler, which includes the
        // delayed navigation runnable posted in intent().
        handler.removeCallbacksAndMessages(null);
    }
}
