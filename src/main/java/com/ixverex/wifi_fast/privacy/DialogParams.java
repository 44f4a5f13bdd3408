/*
 * Holds a title and message for a dialog, built either directly or through the nested Builder,
 * whose build() forwards its fields to the four-argument constructor. Only title and message are
 * stored; the other two constructor arguments are not kept. Defaults has no state and exists only
 * to back the EMPTY constant.
 */
package com.ixverex.wifi_fast.privacy;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogParams {
    private String message;
    private String title;

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Mutable holder whose fields all start as null; build() passes whatever is set, nulls
     * included, straight through.
     */
    public static final class Builder {
        private String footer;
        private String message;
        private String title;
        private Class<?> type;

        public final String getFooter() {
            return this.footer;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Class<?> getType() {
            return this.type;
        }

        public final void setFooter(String str) {
            this.footer = str;
        }

        public final void setTitle(String str) {
            this.title = str;
        }

        public final void setType(Class<?> cls) {
            this.type = cls;
        }

        public final DialogParams build() {
            return new DialogParams(this);
        }
    }

    /**
     * Shared instance created through the marker constructor, which just delegates to the private
     * no-argument one.
     */
    public static final Defaults EMPTY = new Defaults(null);

    /**
     * Only title and message are assigned; source and type are accepted but discarded.
     */
    public DialogParams(@Nullable String source, Class<?> type, String title, String message) {
        this.title = title;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The builder's footer goes into the source slot and its type into the type slot, so neither
     * reaches the stored fields.
     */
    public DialogParams(Builder builder) {
        this(builder.getFooter(), builder.getType(), builder.getTitle(), builder.getMessage());
    }
}
