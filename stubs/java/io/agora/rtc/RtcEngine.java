package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import java.util.HashMap;

/**
 * Stand-in for Agora's voice engine (a device and a voice service, not rebuilt): it records,
 * sends and plays no sound. It keeps the state it is given: the channel, whether the local
 * microphone and the remote voices are muted, the volumes, and the audio mixing file, which it
 * "plays": its duration is read from the file, and its position runs with the clock while it
 * plays, up to that duration. One engine exists at a time: the last one created.
 */
public class RtcEngine {
    private static RtcEngine engine;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private int audioMixingVolume = 100;
    private String audioMixingFile;
    private int audioMixingDuration = -1;
    private int audioMixingPosition;
    private long playingSince = -1;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        engine = new RtcEngine(handler);
        return engine;
    }

    /** The engine that create made, null after destroy. */
    public static synchronized RtcEngine current() {
        return engine;
    }

    public static synchronized void destroy() {
        engine = null;
    }

    /**
     * The handler hears onJoinChannelSuccess at once, on the calling thread before joinChannel
     * returns, with elapsed 0. The Agora SDK reports it later from its own callback thread. token
     * and optionalInfo are ignored.
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        channel = channelName;
        if (handler != null) {
            handler.onJoinChannelSuccess(channelName, uid, 0);
        }
        return 0;
    }

    public synchronized int leaveChannel() {
        channel = null;
        stopAudioMixing();
        return 0;
    }

    public synchronized String getChannel() {
        return channel;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public synchronized boolean isRemoteAudioMuted() {
        return remoteAudioMuted;
    }

    /**
     * loopback, replace and cycle are ignored, so the file never repeats. Once the clock passes
     * its duration, the position stays at the end and nothing marks it finished. The Agora SDK
     * plays the file cycle times and then stops.
     */
    public synchronized int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        audioMixingFile = filePath;
        audioMixingDuration = -1;
        audioMixingPosition = 0;
        playingSince = SystemClock.elapsedRealtime();
        return 0;
    }

    public synchronized String getAudioMixingFile() {
        return audioMixingFile;
    }

    public synchronized boolean isAudioMixingPlaying() {
        return playingSince >= 0;
    }

    public synchronized int pauseAudioMixing() {
        audioMixingPosition = getAudioMixingCurrentPosition();
        playingSince = -1;
        return 0;
    }

    public synchronized int resumeAudioMixing() {
        if (audioMixingFile != null && playingSince < 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
        return 0;
    }

    public synchronized int stopAudioMixing() {
        audioMixingFile = null;
        audioMixingPosition = 0;
        playingSince = -1;
        return 0;
    }

    public synchronized int adjustAudioMixingVolume(int volume) {
        audioMixingVolume = volume;
        return 0;
    }

    public synchronized int getAudioMixingVolume() {
        return audioMixingVolume;
    }

    /** The mixing file's length in ms, 0 when there is none or it can't be read. */
    public synchronized int getAudioMixingDuration() {
        if (audioMixingFile == null) {
            return 0;
        }
        if (audioMixingDuration < 0) {
            audioMixingDuration = readDuration(audioMixingFile);
        }
        return audioMixingDuration;
    }

    public synchronized int getAudioMixingCurrentPosition() {
        int position = audioMixingPosition;
        if (playingSince >= 0) {
            position += (int) (SystemClock.elapsedRealtime() - playingSince);
        }
        int duration = getAudioMixingDuration();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public synchronized int setAudioMixingPosition(int position) {
        audioMixingPosition = position;
        if (playingSince >= 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
        return 0;
    }

    private static int readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing was opened
            }
        }
    }
}
