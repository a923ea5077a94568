/*
 * Carries one sample of audio send statistics in a pooled, reusable object. obtain hands out an
 * instance from a static pool of soft references, or a new one, with every field zeroed. Callers
 * fill it with the setters, read it with the getters and may return it with recycle, after which a
 * later obtain can hand the same object out again and zero it.
 */
package com.netease.lava.api.model.stats;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

public class RTCEngineAudioSendBweStats {
    private final static int MAX_CACHE_SIZE = 2;
    /**
     * ArrayDeque's capacity argument only sizes its initial storage; the two-entry cap is kept by
     * the size check in recycle.
     */
    private static Queue<SoftReference<RTCEngineAudioSendBweStats>> mPool = new ArrayDeque<>(MAX_CACHE_SIZE);
    private final static Object mPoolSync = new Object();

    public static RTCEngineAudioSendBweStats obtain() {
        synchronized (mPoolSync) {
            RTCEngineAudioSendBweStats stats = null;
            if (mPool.size() > 0) {
                // The garbage collector may have cleared a soft referent, so get can yield null,
                // and in that case the slot is simply used up.
                stats = mPool.poll().get();
            }
            if (stats == null) {
                stats = new RTCEngineAudioSendBweStats();
            }
            stats.reset();
            return stats;
        }
    }

    private RTCEngineAudioSendBweStats() {
    }

    public void recycle() {
        synchronized (mPoolSync) {
            // With two references already queued, a third recycle is dropped and the object is
            // left to the garbage collector.
            if (mPool.size() < MAX_CACHE_SIZE) {
                mPool.add(new SoftReference<>(this));
            }
        }
    }

    private void reset() {
        this.userID = 0;
        this.transmitBitrate = 0;
        this.retransmitBitrate = 0;
        this.redBitrate = 0;
        this.audioSendPktCount = 0;
    }


    public void setUserID(long userID) {
        this.userID = userID;
    }

    public void setTransmitBitrate(int transmitBitrate) {
        this.transmitBitrate = transmitBitrate;
    }

    public void setRetransmitBitrate(int retransmitBitrate) {
        this.retransmitBitrate = retransmitBitrate;
    }

    public void setRedBitrate(int redBitrate) {
        this.redBitrate = redBitrate;
    }

    public void setAudioSendPktCount(int audioSendPktCount) {
        this.audioSendPktCount = audioSendPktCount;
    }

    public int getAudioSendPktCount() {
        return this.audioSendPktCount;
    }

    public long getUserID() {
        return userID;
    }

    public int getTransmitBitrate() {
        return transmitBitrate;
    }

    public int getRetransmitBitrate() {
        return retransmitBitrate;
    }

    public int getRedBitrate() {
        return redBitrate;
    }

    @Override
    public String toString() {
        return "RTCEngineAudioSendBweStats{" +
                "userID=" + userID +
                ", transmitBitrate=" + transmitBitrate +
                ", retransmitBitrate=" + retransmitBitrate +
                ", audioSendPktCount=" + audioSendPktCount +
                '}';
    }

    private int audioSendPktCount;

    private long userID;
    private int transmitBitrate;
    private int retransmitBitrate;
    private int redBitrate;
}
