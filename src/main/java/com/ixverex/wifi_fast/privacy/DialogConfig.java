/*
 * Holds the settings for a dialog: a title, a subtitle, a button text, a closable flag and a
 * target class, plus the nullable cpuId and placementId, all exposed through getters. Callers fill
 * a Builder through its setters and call build(), which hands every builder value to the
 * eight-argument constructor. That constructor keeps only some of those values and maps them onto
 * the config's fields. A single shared Defaults instance is created once in the static
 * initializer.
 */
package com.ixverex.wifi_fast.privacy;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfig {
    public final Class<?> getTargetClass() {
        return this.targetClass;
    }

    public final boolean isClosable() {
        return this.closable;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    @Nullable
    public final String getCpuId() {
        return this.cpuId;
    }

    @Nullable
    public final String getPlacementId() {
        return this.placementId;
    }

    /**
     * Carries no state; the public constructor that takes a DefaultConstructorMarker only
     * delegates to the private one.
     */
    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(DefaultConstructorMarker marker) {
            this();
        }
    }

    private Class<?> targetClass;
    private boolean closable;
    private String title;
    @Nullable
    private String subtitle;
    private String buttonText;
    @Nullable
    private String cpuId;
    @Nullable
    private String placementId;

    /**
     * The message argument is stored as the subtitle and the hint as the button text, so
     * getSubtitle and getButtonText of a built config return the builder's message and hint.
     */
    public DialogConfig(@Nullable String title, @Nullable String subtitle, String buttonText, @Nullable String message, @DrawableRes Integer icon, String hint, boolean closable, Class<?> targetClass) {
        // only title, message, hint, closable and targetClass are kept
        this.title = title;
        this.subtitle = message;
        this.buttonText = hint;
        this.closable = closable;
        this.targetClass = targetClass;
    }

    /**
     * Builder for DialogConfig instances.
     */
    public static final class Builder {
        @Nullable
        private String title;
        @Nullable
        private String message;
        @Nullable
        private String hint;
        /**
         * Defaults to false, so a built config is not closable unless setClosable(true) is called
         * before build().
         */
        private boolean closable;

        @Nullable
        @DrawableRes
        private Integer icon;
        @Nullable
        private Class<?> targetClass;
        @Nullable
        private String buttonText;

        @Nullable
        private String subtitle;

        @Nullable
        public final String getTitle() {
            return this.title;
        }

        public final void setTitle(@Nullable String value) {
            this.title = value;
        }


        @Nullable
        public final String getSubtitle() {
            return this.subtitle;
        }

        @Nullable
        public final String getButtonText() {
            return this.buttonText;
        }

        public final void setButtonText(@Nullable String value) {
            this.buttonText = value;
        }

        @Nullable
        public final String getMessage() {
            return this.message;
        }

        public final void setMessage(@Nullable String value) {
            this.message = value;
        }

        @Nullable
        public final Integer getIcon() {
            return this.icon;
        }

        @Nullable
        public final String getHint() {
            return this.hint;
        }

        public final void setHint(@Nullable String value) {
            this.hint = value;
        }

        public final boolean isClosable() {
            return this.closable;
        }

        public final void setClosable(boolean value) {
            this.closable = value;
        }

        @Nullable
        public final Class<?> getTargetClass() {
            return this.targetClass;
        }

        public final void setTargetClass(@Nullable Class<?> value) {
            this.targetClass = value;
        }

        /**
         * Each call creates a new config from the builder's current values, so the builder can be
         * changed and built again without touching configs already built.
         */
        public final DialogConfig build() {
            return new DialogConfig(this);
        }
    }

    /**
     * Reads the builder's values through its getters and passes them to the main constructor, then
     * checks the builder argument with Kotlin's Intrinsics, which throws NullPointerException for
     * a null argument.
     */
    public DialogConfig(Builder builder) {
        this(builder.getTitle(), builder.getSubtitle(), builder.getButtonText(), builder.getMessage(), builder.getIcon(), builder.getHint(), builder.isClosable(), builder.getTargetClass());
        Intrinsics.checkNotNullParameter(builder, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    static {
        // Runs once when the class is initialized, so every reader of defaults sees the same
        // instance.
        defaults = new Defaults(null);
    }

    public static final DialogConfig.Defaults defaults;
}
