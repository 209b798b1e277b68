/*
 * Receives RongIM push callbacks and adds no handling of its own. Third-party push state is passed
 * on to the superclass, and the click and arrival callbacks both return false.
 */
package com.fenrorix.talks.app.service;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 自定义推送消息接收器。
 */
public class PPPushMessageReceiver extends PushMessageReceiver {

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        // Delegates to the superclass so its default handling of push registration state still
        // runs.
        super.onThirdPartyPushState(pushType, action, resultCode);

    }

    /**
     * 推送通知被点击的回调，各推送平台暂不做额外处理。
     *
     * @param pushType        推送平台类型
     * @param pushNotificationMessage 推送消息实体
     * @param context         应用上下文
     * @return 始终返回 false
     */
    @Override
    public boolean onNotificationMessageClicked(Context context,
                                                PushType pushType,
                                                PushNotificationMessage pushNotificationMessage) {

        // A null pushType skips the switch. Every listed platform case is empty, so each path
        // reaches the same return false.
        if (pushType != null) {
            switch (pushType) {
                case XIAOMI: {
                    break;
                }
                case HUAWEI: {
                    break;
                }
                case MEIZU: {
                    break;
                }
                case VIVO: {
                    break;
                }
                case OPPO: {
                    break;
                }
                case RONG: {
                    break;
                }
                case GOOGLE_FCM:{

                    break;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onNotificationMessageArrived(Context context,
                                                PushType pushType,
                                                PushNotificationMessage pushNotificationMessage) {
        // Arrival of a push notification is not handled here; the method only returns false.
        return false;
    }
}
