package io.rong.push.pushconfig;

/** Stand-in for RongCloud's PushConfig: which phone-maker push services are turned on. */
public class PushConfig {
    private final boolean hwPush;
    private final boolean fcm;
    private final String miAppId;
    private final String oppoAppKey;

    private PushConfig(Builder builder) {
        hwPush = builder.hwPush;
        fcm = builder.fcm;
        miAppId = builder.miAppId;
        oppoAppKey = builder.oppoAppKey;
    }

    public boolean isFCMEnabled() {
        return fcm;
    }

    public static class Builder {
        private boolean hwPush;
        private boolean fcm;
        private String miAppId;
        private String oppoAppKey;

        public Builder enableHWPush(boolean enable) {
            hwPush = enable;
            return this;
        }

        public Builder enableFCM(boolean enable) {
            fcm = enable;
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            // The appKey argument is ignored here, unlike RongCloud's PushConfig, which keeps it
            // for Mi push registration.
            miAppId = appId;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            oppoAppKey = appKey;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
