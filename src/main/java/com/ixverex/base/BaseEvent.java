/*
 * Event base holding one tag of any type; the tag starts as null.
 */
package com.ixverex.base;

/**
 * Base of the app's EventBus events: carries one tag value.
 */
public class BaseEvent<T> {

    private T tag;

    public T getTag() {
        return tag;
    }

    public void setTag(T tag) {
        this.tag = tag;
    }
}
