/*
 * Called after each read, with a running byte count and the body's length.
 */
package com.ixverex.wifi_fast.privacy;

/**
 * Told how far the body of a response has been read.
 */
public interface ProgressListener {
    void onProgress(long bytesRead, long contentLength, boolean done);
}
