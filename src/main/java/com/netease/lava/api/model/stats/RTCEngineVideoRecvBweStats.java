/*
 * Holds a user ID and an available receive bandwidth value in an object pooled like the other
 * stats holders. obtain reuses a softly referenced instance or creates one and zeroes both fields,
 * the setters and getters move the values, and recycle queues the object for reuse.
 */
package com.netease.lava.api.model.stats;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

public class RTCEngineVideoRecvBweStats {
    private final static int MAX_CACHE_SIZE = 2;
    private static Queue<SoftReference<RTCEngineVideoRecvBweStats>> mPool = new ArrayDeque<>(MAX_CACHE_SIZE);
    private final static Object mPoolSync = new Object();

    public static RTCEngineVideoRecvBweStats obtain() {
        synchronized (mPoolSync) {
            RTCEngineVideoRecvBweStats stats = null;
            if (mPool.size() > 0) {
                // poll returns a reference whose referent may already be cleared; a null from get
                // falls through to constructing a new instance.
                stats = mPool.poll().get();
            }
            if (stats == null) {
                stats = new RTCEngineVideoRecvBweStats();
            }
            stats.reset();
            return stats;
        }
    }

    private RTCEngineVideoRecvBweStats() {
    }

    public void recycle() {
        synchronized (mPoolSync) {
            if (mPool.size() < MAX_CACHE_SIZE) {
                mPool.add(new SoftReference<>(this));
            }
        }
    }

    /**
     * Runs on every obtain, so a reused instance never carries its previous holder's values.
     */
    private void reset() {
        this.userID = 0;
        this.availableReceiveBandwidth = 0;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public void setAvailableReceiveBandwidth(int availableReceiveBandwidth) {
        this.availableReceiveBandwidth = availableReceiveBandwidth;
    }

    public long getUserID() {
        return userID;
    }

    public int getAvailableReceiveBandwidth() {
        return availableReceiveBandwidth;
    }

    @Override
    public String toString() {
        return "RTCEngineVideoRecvBweStats{" +
                "userID=" + userID +
                ", availableReceiveBandwidth=" + availableReceiveBandwidth +
                '}';
    }

    private long userID;
    private int availableReceiveBandwidth;

}
