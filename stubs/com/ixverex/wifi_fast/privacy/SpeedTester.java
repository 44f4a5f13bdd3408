// Stand-in for the speed-test library behind SpeedTester (no registry here serves it), written from its caller
// SpeedTestFragment: a builder with a result listener (the delay in ms as text, null when the host can't be
// reached), a progress listener (start, live download/upload speed in bytes per second, the final averages),
// the number of samples and a time limit; reset() starts a run, cancel() stops it. It measures for real against
// the HTTP server named by the system property "speedtester.url": a timed request for the delay, timed downloads
// and uploads for the speeds. Listeners are called on the main thread.
package com.ixverex.wifi_fast.privacy;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SpeedTester {
    public static final String URL_PROPERTY = "speedtester.url";
    private static final int UPLOAD_SIZE = 64 * 1024;

    public interface ResultListener {
        void onResult(String delay);
    }

    public interface ProgressListener {
        void onSpeed(long download, long upload);

        void onStart();

        void onSampleReady(long download, long upload);
    }

    public static final class Builder {
        private ResultListener resultListener;
        private ProgressListener progressListener;
        private int maxSamples = 10;
        private long delayMs = 10000L;

        public Builder setResultListener(ResultListener listener) {
            resultListener = listener;
            return this;
        }

        public Builder setProgressListener(ProgressListener listener) {
            progressListener = listener;
            return this;
        }

        public Builder setMaxSamples(int samples) {
            maxSamples = samples;
            return this;
        }

        public Builder setDelayMs(long ms) {
            delayMs = ms;
            return this;
        }

        public SpeedTester build() {
            return new SpeedTester(this);
        }
    }

    private final Builder config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Object runToken;
    private volatile Call currentCall;

    private SpeedTester(Builder builder) {
        config = builder;
    }

    /** Starts a new measurement; one still running is cancelled first. */
    public void reset() {
        cancel();
        final Object token = new Object();
        runToken = token;
        new Thread(() -> run(token), "SpeedTester").start();
    }

    public void cancel() {
        runToken = null;
        Call call = currentCall;
        if (call != null) {
            call.cancel();
        }
    }

    private void run(Object token) {
        String url = System.getProperty(URL_PROPERTY);
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(config.delayMs, TimeUnit.MILLISECONDS).build();
        deliver(token, () -> config.progressListener.onStart());

        String delay = null;
        if (url != null) {
            try {
                long start = System.nanoTime();
                transfer(client, new Request.Builder().url(url).head().build());
                delay = String.valueOf((System.nanoTime() - start) / 1_000_000.0);
            } catch (IOException | IllegalArgumentException ignored) {
                // the host can't be reached: the listener gets null
            }
        }
        final String delayText = delay;
        deliver(token, () -> config.resultListener.onResult(delayText));
        if (delayText == null) {
            return;
        }

        long deadline = System.currentTimeMillis() + config.delayMs;
        final long[] speeds = {0L, 0L};
        long downTotal = 0L;
        int downCount = 0;
        for (int i = 0; i < config.maxSamples && System.currentTimeMillis() < deadline && runToken == token; i++) {
            long speed = sample(client, new Request.Builder().url(url).get().build(), 0);
            if (speed < 0) {
                break;
            }
            downTotal += speed;
            downCount++;
            speeds[0] = speed;
            final long down = speeds[0];
            deliver(token, () -> config.progressListener.onSpeed(down, 0L));
        }
        long upTotal = 0L;
        int upCount = 0;
        RequestBody payload = RequestBody.create(new byte[UPLOAD_SIZE], MediaType.get("application/octet-stream"));
        for (int i = 0; i < config.maxSamples && System.currentTimeMillis() < deadline && runToken == token; i++) {
            long speed = sample(client, new Request.Builder().url(url).post(payload).build(), UPLOAD_SIZE);
            if (speed < 0) {
                break;
            }
            upTotal += speed;
            upCount++;
            speeds[1] = speed;
            final long down = speeds[0];
            final long up = speeds[1];
            deliver(token, () -> config.progressListener.onSpeed(down, up));
        }
        final long finalDown = downCount == 0 ? -1L : downTotal / downCount;
        final long finalUp = upCount == 0 ? -1L : upTotal / upCount;
        deliver(token, () -> config.progressListener.onSampleReady(finalDown, finalUp));
    }

    /** Bytes per second of one request: the bytes read back, or the bytes sent when sentBytes > 0; -1 on failure. */
    private long sample(OkHttpClient client, Request request, int sentBytes) {
        try {
            long start = System.nanoTime();
            long read = transfer(client, request);
            long nanos = Math.max(1L, System.nanoTime() - start);
            long bytes = sentBytes > 0 ? sentBytes : read;
            return bytes * 1_000_000_000L / nanos;
        } catch (IOException e) {
            return -1L;
        }
    }

    private long transfer(OkHttpClient client, Request request) throws IOException {
        Call call = client.newCall(request);
        currentCall = call;
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body() == null ? 0L : response.body().bytes().length;
        }
    }

    private void deliver(Object token, Runnable action) {
        mainHandler.post(() -> {
            if (runToken == token) {
                action.run();
            }
        });
    }
}
