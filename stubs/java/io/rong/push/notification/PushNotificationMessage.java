package io.rong.push.notification;

/** Stand-in for RongCloud's PushNotificationMessage: a push notification; no push service sends one here. */
public class PushNotificationMessage {
}
