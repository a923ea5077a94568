/*
 * Callback pair: onProgress passes a rate and total; onDone passes the total.
 */
package com.data.app.okhttp;

public interface ProgressListener {

    /**
     * 已完成多少
     */
    void onProgress(int rate, long total);

    /**
     * 完成
     */
    void onDone(long total);


}
