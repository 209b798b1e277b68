package io.agora.rtc;

/** Stand-in for Agora's voice engine (not rebuilt): the events it reports to the app. */
public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }
}
