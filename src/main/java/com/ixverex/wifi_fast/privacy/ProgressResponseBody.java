/*
 * Wraps an OkHttp ResponseBody. Type and length come from the wrapped body. source() wraps the
 * wrapped body's source in a ForwardingSource that adds up the bytes read and calls the listener
 * after every read.
 */
package com.ixverex.wifi_fast.privacy;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that reports each read to a ProgressListener.
 */
final class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener listener;
    private BufferedSource source;

    ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so repeated source() calls share one buffer and one running
        // total.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long total;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // A result of -1 marks end of stream and adds nothing. For example, reads of
                    // 8192, then 100, then -1 report 8192, 8292 and 8292, with done true only on
                    // the last.
                    total += read == -1 ? 0 : read;
                    // contentLength is -1 when the length is unknown and is passed on as it is.
                    listener.onProgress(total, body.contentLength(), read == -1);
                    return read;
                }
            });
        }
        return source;
    }
}
