package io.agora.rtm;

/**
 * Stand-in for Agora's real-time messaging image message (a service, not rebuilt): it only keeps
 * the thumbnail bytes it is given, which the room's chat list shows.
 */
public class RtmImageMessage {
    private byte[] thumbnail;

    /**
     * This is always null here, since nothing sets thumbnail. Agora's class has setThumbnail.
     */
    public byte[] getThumbnail() {
        return thumbnail;
    }
}
