/*
 * Carries one sample of video send statistics in a pooled, reusable object: send bandwidth
 * estimates, encoder and transmit bitrates, overuse and probe counters, jitter and a bucket delay.
 * obtain takes an instance from a static queue of at most two soft references or constructs one,
 * then zeroes all fields through reset. Callers fill it with the setters, read it with the getters
 * and may give it back with recycle. Only the pool is guarded by the static lock, and a later
 * obtain can hand a recycled object out again, which wipes its values.
 */
package com.netease.lava.api.model.stats;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

public class RTCEngineVideoSendBweStats {
    /**
     * Upper bound on queued references, enforced in recycle rather than by the ArrayDeque, whose
     * constructor argument is only an initial size.
     */
    private final static int MAX_CACHE_SIZE = 2;
    /**
     * Static, and therefore shared by every instance; its entries are soft references, which the
     * garbage collector may clear under memory pressure.
     */
    private static Queue<SoftReference<RTCEngineVideoSendBweStats>> mPool = new ArrayDeque<>(MAX_CACHE_SIZE);
    /**
     * Lock object for every read and write of mPool in obtain and recycle.
     */
    private final static Object mPoolSync = new Object();

    public static RTCEngineVideoSendBweStats obtain() {
        synchronized (mPoolSync) {
            RTCEngineVideoSendBweStats stats = null;
            if (mPool.size() > 0) {
                // For example, if one reference is queued and its referent was cleared, poll
                // removes it and get returns null, so the branch below builds a fresh instance and
                // the pool ends empty.
                stats = mPool.poll().get();
            }
            if (stats == null) {
                stats = new RTCEngineVideoSendBweStats();
            }
            // Reset happens here, on hand-out, rather than in recycle, so both reused and new
            // instances start with every field at zero.
            stats.reset();
            return stats;
        }
    }

    /**
     * Private so instances are created only through obtain.
     */
    private RTCEngineVideoSendBweStats() {
    }

    /**
     * Queues this instance without clearing it; its old values stay until a later obtain returns
     * it and calls reset.
     */
    public void recycle() {
        synchronized (mPoolSync) {
            // With two entries queued, further recycle calls are ignored and those objects are
            // left for collection.
            if (mPool.size() < MAX_CACHE_SIZE) {
                mPool.add(new SoftReference<>(this));
            }
        }
    }

    /**
     * Must cover every field: any field left out here would carry a previous sample's value into
     * the next obtained instance.
     */
    private void reset() {
        this.userID = 0;
        this.availableSendBandwidth = 0;
        this.targetEncBitrate = 0;
        this.actualEncBitrate = 0;
        this.transmitBitrate = 0;
        this.retransmitBitrate = 0;
        this.fecBitrate = 0;
        this.bucketDelay = 0;
        this.gccDelayBaseBandwidth = 0;
        this.gccLossBaseBandwidth = 0;
        this.paddingBitrate = 0;
        this.redBitrate = 0;
        this.overuseDetectedCount = 0;
        this.overuseCumulativeDuration = 0;
        this.overuseSkipedCount = 0;
        this.gccProbeBandwidth = 0;
        this.probeSendedClusterCount = 0;
        this.probeSucceedClusterCount = 0;
        this.maxBandwidthEstimationLimit = 0;
        this.networkJitter = 0;
        this.maxNetworkJitter = 0;
    }

    /**
     * Lists all 21 fields as name=value pairs in one string, starting with userID and ending with
     * the jitter fields.
     */
    @Override
    public String toString() {
        return "RTCEngineVideoSendBweStats{" +
                "userID=" + userID +
                ", availableSendBandwidth=" + availableSendBandwidth +
                ", targetEncBitrate=" + targetEncBitrate +
                ", actualEncBitrate=" + actualEncBitrate +
                ", transmitBitrate=" + transmitBitrate +
                ", retransmitBitrate=" + retransmitBitrate +
                ", fecBitrate=" + fecBitrate +
                ", bucketDelay=" + bucketDelay +
                ", gccDelayBaseBandwidth=" + gccDelayBaseBandwidth +
                ", gccLossBaseBandwidth=" + gccLossBaseBandwidth +
                ", paddingBitrate=" + paddingBitrate +
                ", redBitrate=" + redBitrate +
                ", overuseDetectedCount=" + overuseDetectedCount +
                ", overuseCumulativeDuration=" + overuseCumulativeDuration +
                ", overuseSkipedCount=" + overuseSkipedCount +
                ", gccProbeBandwidth=" + gccProbeBandwidth +
                ", probeSendedClusterCount=" + probeSendedClusterCount +
                ", probeSucceedClusterCount=" + probeSucceedClusterCount +
                ", maxBandwidthEstimationLimit=" + maxBandwidthEstimationLimit +
                ", networkJitter=" + networkJitter +
                ", maxNetworkJitter=" + maxNetworkJitter +
                '}';
    }

    /**
     * Setters store values as given, with no range or sign check, so negative or out-of-range
     * inputs pass through unchanged.
     */
    public void setUserID(long userID) {
        this.userID = userID;
    }

    public void setAvailableSendBandwidth(int availableSendBandwidth) {
        this.availableSendBandwidth = availableSendBandwidth;
    }

    public void setTargetEncBitrate(int targetEncBitrate) {
        this.targetEncBitrate = targetEncBitrate;
    }

    public void setActualEncBitrate(int actualEncBitrate) {
        this.actualEncBitrate = actualEncBitrate;
    }

    public void setTransmitBitrate(int transmitBitrate) {
        this.transmitBitrate = transmitBitrate;
    }

    public void setRetransmitBitrate(int retransmitBitrate) {
        this.retransmitBitrate = retransmitBitrate;
    }

    /**
     * bucketDelay, like userID, is a long, while every other statistic here is an int.
     */
    public void setBucketDelay(long bucketDelay) {
        this.bucketDelay = bucketDelay;
    }

    public void setFecBitrate(int fecBitrate) {
        this.fecBitrate = fecBitrate;
    }

    public void setGccDelayBaseBandwidth(int gccDelayBaseBandwidth) {
        this.gccDelayBaseBandwidth = gccDelayBaseBandwidth;
    }

    public void setGccLossBaseBandwidth(int gccLossBaseBandwidth) {
        this.gccLossBaseBandwidth = gccLossBaseBandwidth;
    }

    public void setPaddingBitrate(int paddingBitrate) {
        this.paddingBitrate = paddingBitrate;
    }

    public void setRedBitrate(int redBitrate) {
        this.redBitrate = redBitrate;
    }

    public void setOveruseDetectedCount(int overuseDetectedCount) {
        this.overuseDetectedCount = overuseDetectedCount;
    }

    public void setOveruseCumulativeDuration(int overuseCumulativeDuration) {
        this.overuseCumulativeDuration = overuseCumulativeDuration;
    }

    public void setOveruseSkipedCount(int overuseSkipedCount) {
        this.overuseSkipedCount = overuseSkipedCount;
    }

    public void setGccProbeBandwidth(int gccProbeBandwidth) {
        this.gccProbeBandwidth = gccProbeBandwidth;
    }

    public void setProbeSendedClusterCount(int probeSendedClusterCount) {
        this.probeSendedClusterCount = probeSendedClusterCount;
    }

    public void setProbeSucceedClusterCount(int probeSucceedClusterCount) {
        this.probeSucceedClusterCount = probeSucceedClusterCount;
    }

    /**
     * Getters return the stored field directly; on a freshly obtained instance that nobody has
     * filled, each returns 0.
     */
    public int getMaxBandwidthEstimationLimit() {
        return maxBandwidthEstimationLimit;
    }

    public void setMaxBandwidthEstimationLimit(int maxBandwidthEstimationLimit) {
        this.maxBandwidthEstimationLimit = maxBandwidthEstimationLimit;
    }

    public int getNetworkJitter() {
        return networkJitter;
    }

    public void setNetworkJitter(int networkJitter) {
        this.networkJitter = networkJitter;
    }

    public int getMaxNetworkJitter() {
        return maxNetworkJitter;
    }

    public void setMaxNetworkJitter(int maxNetworkJitter) {
        this.maxNetworkJitter = maxNetworkJitter;
    }

    public int getOveruseDetectedCount() {
        return overuseDetectedCount;
    }

    public int getOveruseCumulativeDuration() {
        return overuseCumulativeDuration;
    }

    public int getOveruseSkipedCount() {
        return overuseSkipedCount;
    }

    public int getGccProbeBandwidth() {
        return gccProbeBandwidth;
    }

    public int getProbeSendedClusterCount() {
        return probeSendedClusterCount;
    }

    public int getProbeSucceedClusterCount() {
        return probeSucceedClusterCount;
    }

    public long getUserID() {
        return userID;
    }

    public int getAvailableSendBandwidth() {
        return availableSendBandwidth;
    }

    public int getTargetEncBitrate() {
        return targetEncBitrate;
    }

    public int getActualEncBitrate() {
        return actualEncBitrate;
    }

    public int getTransmitBitrate() {
        return transmitBitrate;
    }

    public int getRetransmitBitrate() {
        return retransmitBitrate;
    }

    /**
     * Returns a long, matching the type of its field and setter.
     */
    public long getBucketDelay() {
        return bucketDelay;
    }

    public int getFecBitrate() {
        return fecBitrate;
    }

    public int getGccDelayBaseBandwidth() {
        return gccDelayBaseBandwidth;
    }

    public int getGccLossBaseBandwidth() {
        return gccLossBaseBandwidth;
    }

    public int getPaddingBitrate() {
        return paddingBitrate;
    }

    public int getRedBitrate() {
        return redBitrate;
    }

    /**
     * Declared apart from the other fields, but reset, printed and exposed the same way.
     */
    private int networkJitter;
    private int maxNetworkJitter;

    private long userID;
    private int availableSendBandwidth;
    private int targetEncBitrate;
    private int actualEncBitrate;
    private int transmitBitrate;
    private int retransmitBitrate;
    private int fecBitrate;
    private long bucketDelay;
    private int gccDelayBaseBandwidth;
    private int gccLossBaseBandwidth;
    private int paddingBitrate;
    private int redBitrate;
    private int overuseDetectedCount;
    private int overuseCumulativeDuration;
    private int overuseSkipedCount;
    private int gccProbeBandwidth;
    private int probeSendedClusterCount;
    private int probeSucceedClusterCount;
    private int maxBandwidthEstimationLimit;
}
