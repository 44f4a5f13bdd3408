/*
 * Holds two nullable Class references, filled either through the nested Builder or through the
 * four-argument constructor. A caller sets classes, and optionally a label and code, on a Builder,
 * then calls build(), which passes the builder to the ClassPair constructor. That constructor
 * copies just the two classes. The pair has no setters, so its classes stay as they were copied.
 */
package com.oppo.didios;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.StringDecoder;

public final class ClassPair {
    /**
     * Created eagerly through the marker-taking constructor, because Companion's no-argument
     * constructor is private.
     */
    public static final Companion Companion = new Companion(null);

    @Nullable
    private Class<?> secondClass;
    @Nullable
    private Class<?> firstClass;

    @Nullable
    public final Class<?> getSecondClass() {
        return this.secondClass;
    }

    @Nullable
    public final Class<?> getFirstClass() {
        return this.firstClass;
    }

    /**
     * Rejects a null builder with Kotlin's Intrinsics check before reading it, and reads its
     * values at this moment, so later setter calls on the same builder do not change this pair.
     */
    public ClassPair(Builder builder) {
        Intrinsics.checkNotNull(builder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.firstClass = builder.getFirstClass();
        this.secondClass = builder.getSecondClass();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final class Builder {
        @Nullable
        private String label;
        /**
         * The builder does no validation, so build accepts any combination of values, including
         * all of them left null.
         */
        private Class<?> firstClass;
        private Class<?> secondClass;
        private Integer code;

        public Builder() {
        }

        public final Class<?> getFirstClass() {
            return this.firstClass;
        }

        public final void setFirstClass(Class<?> cls) {
            this.firstClass = cls;
        }

        public final Class<?> getSecondClass() {
            return this.secondClass;
        }

        public final void setSecondClass(Class<?> cls) {
            this.secondClass = cls;
        }

        public final String getLabel() {
            return this.label;
        }

        public final void setLabel(String str) {
            this.label = str;
        }

        public final Integer getCode() {
            return this.code;
        }

        public final void setCode(Integer num) {
            this.code = num;
        }

        /**
         * Each call creates a new ClassPair from the builder's current values, so one builder can
         * produce several independent pairs.
         */
        public final ClassPair build() {
            return new ClassPair(this);
        }
    }

    /**
     * Builds a pair directly without a Builder and without the null check that the builder
     * constructor performs.
     */
    public ClassPair(@Nullable Class<?> firstClz, @Nullable Class<?> secondClz, Integer code, @Nullable String label) {
        this.firstClass = firstClz;
        this.secondClass = secondClz;
    }
}
