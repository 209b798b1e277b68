package com.mob.secverify;

/** Stand-in for Mob SecVerify (not rebuilt): told what became of the sign-in page. */
public interface PageCallback {
    void pageCallback(int code, String error);
}
