package com.fenrorix.talks.bean;

/**
 * Result of putting a user on the mic; its body is not read.
 */
public class UpVideoResult {
}
