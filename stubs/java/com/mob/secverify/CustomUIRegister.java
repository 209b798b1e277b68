package com.mob.secverify;

import android.view.View;

import java.util.List;

/**
 * Stand-in for Mob SecVerify (not rebuilt): the app's own views for the sign-in page get the
 * listener for their clicks; the stand-in shows no page of its own.
 */
public class CustomUIRegister {
    public static void addCustomizedUi(List<View> customViews, final CustomViewClickListener listener) {
        for (View view : customViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }
    }
}
