package com.mob.secverify;

import android.view.View;

/** Stand-in for Mob SecVerify (not rebuilt): a click on one of the app's views on the sign-in page. */
public interface CustomViewClickListener {
    void onClick(View view);
}
