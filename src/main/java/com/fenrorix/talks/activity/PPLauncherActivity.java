/*
 * Routes the app start. If the stored flag is true, onCreate continues at once; otherwise it shows
 * PPAgreenDialog with this activity as the callback. onCommentTextSend stores the flag on
 * agreement. goOn forwards the launch intent's extras to the login or main screen and finishes.
 */
package com.fenrorix.talks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenrorix.talks.Interface.DialogFragmentDataCallback;
import com.fenrorix.talks.activity.login.PPLoginAtivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.dialog.PPAgreenDialog;
import com.fenrorix.talks.utils.SharedPreferencesUtils;

/**
 * 启动页: on the first run it asks for the agreement (PPAgreenDialog: 0 agrees, 1 refuses and ends
 * the app); then a stored login goes to the main screen and anyone else to the login screen.
 */
public class PPLauncherActivity extends AppCompatActivity implements DialogFragmentDataCallback {

    private static final String KEY_AGREED = "agreen_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag defaults to false, so a fresh install shows the dialog.
        if ((Boolean) SharedPreferencesUtils.getParam(this, KEY_AGREED, false)) {
            goOn();
        } else if (savedInstanceState == null) {
            PPAgreenDialog dialog = new PPAgreenDialog();
            dialog.callback = this;
            dialog.show(getSupportFragmentManager(), "agreen");
        }
    }

    @Override
    public void onCommentTextSend(int position, String commentText) {
        if (position == 0) {
            // Stored before leaving, so later starts skip the dialog.
            SharedPreferencesUtils.setParam(this, KEY_AGREED, true);
            goOn();
        } else {
            finish();
        }
    }

    private void goOn() {
        // what the app was started with (a deep link's startwebParam) goes on to that screen
        startActivity(new Intent(this, PPUserManager.IS_LOGIN ? PPMainActivity.class : PPLoginAtivity.class).putExtras(getIntent()));
        // Finishing removes the launcher, so pressing back on the next screen doesn't return here.
        finish();
    }
}
