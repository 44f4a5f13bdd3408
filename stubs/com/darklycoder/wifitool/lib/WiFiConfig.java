// Stand-in for the WiFiTool library's settings (not served by any registry here); written from its callers.
package com.darklycoder.wifitool.lib;

public class WiFiConfig {
    public final long timeOut;

    private WiFiConfig(long timeOut) {
        this.timeOut = timeOut;
    }

    public static class Builder {
        private long timeOut = 20000L;

        public Builder setTimeOut(long timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public WiFiConfig build() {
            return new WiFiConfig(timeOut);
        }
    }
}
