/*
 * A mutable holder whose success test looks only at value: any non-null value counts as success,
 * whatever label holds.
 */
package com.ixverex.wifi_fast.privacy;

/**
 * The result of parsing a server answer: the value (set only when the answer's code says success), the
 * answer's code as label and its message as description.
 */
public final class ValueHolder<T> {
    private T value;
    private String label;
    private String description;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSuccess() {
        return value != null;
    }

    public String getErrorMessage() {
        // Returns the same string as getDescription, so the message reads the same way on success
        // and on failure.
        return description;
    }
}
