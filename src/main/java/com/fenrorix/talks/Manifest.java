/*
 * Holds the app's custom permission names as string constants, nested under permission the same
 * way the platform's own Manifest class is. Code can refer to them by field instead of repeating
 * the literal names.
 */
package com.fenrorix.talks;

/**
 * <p>自定义的权限</p>
 *
 */

public final class Manifest {
    public static final class permission {
        /**
         * 允许自己定义的应用程序接受MIPUSH消息权限
         */
        public static final String MIPUSH_RECEIVE = "com.fenrorix.talks.permission.MIPUSH_RECEIVE";
        public static final String RECEIVE_MSG = "com.fenrorix.talks.permission.RECEIVE_MSG";

    }
}
