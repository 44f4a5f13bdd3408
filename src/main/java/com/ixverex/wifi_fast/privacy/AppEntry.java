/*
 * Holds one entry's data: a numeric id and type, a label, on/off, pinned and expanded flags,
 * title, description and subtitle texts, and an optional icon. The second constructor fills
 * defaults chosen by a bit mask and then passes everything on to the main one. Only enabled, title
 * and expanded can be changed after construction. equals, hashCode and toString all cover every
 * one of the ten fields, so two entries are equal only when each field matches.
 */
package com.ixverex.wifi_fast.privacy;

import android.graphics.drawable.Drawable;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {
    private final int id;
    private final int type;
    private final String label;
    private boolean enabled;
    private String title;
    private boolean pinned;
    private boolean expanded;
    private final String description;
    private String subtitle;
    private Drawable icon;

    /**
     * Label, title, description and subtitle must not be null, and each Intrinsics check throws
     * before any field is assigned. The icon may be null.
     */
    public AppEntry(int id, int type, String label, boolean enabled, String title, boolean pinned, boolean expanded, String description, String subtitle, Drawable icon) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.id = id;
        this.type = type;
        this.label = label;
        this.enabled = enabled;
        this.title = title;
        this.pinned = pinned;
        this.expanded = expanded;
        this.description = description;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /**
     * Each mask bit replaces one trailing argument: 32 sets pinned to false, 64 sets expanded to
     * true, 128 sets description to "", 256 sets subtitle to "", and 512 sets icon to null. For
     * example, a mask of 96 (32+64) gives pinned false and expanded true and keeps the rest as
     * passed. Lower bits change nothing, so id, type, label, enabled and title are always taken
     * from the arguments. The marker is never read.
     */
    public /* synthetic */ AppEntry(int id, int type, String label, boolean enabled, String title, boolean pinned, boolean expanded, String description, String subtitle, Drawable icon, int defaultsMask, DefaultConstructorMarker marker) {
        this(id, type, label, enabled, title, (defaultsMask & 32) != 0 ? false : pinned, (defaultsMask & 64) != 0 ? true : expanded, (defaultsMask & 128) != 0 ? "" : description, (defaultsMask & 256) != 0 ? "" : subtitle, (defaultsMask & 512) != 0 ? null : icon);
    }

    public final int getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * enabled is part of equals and hashCode, so changing it after the entry is used as a hash key
     * leaves it stored under its old hash.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * A null title is rejected just as in the constructor. The title also feeds equals and
     * hashCode.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.title = title;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Like enabled and title, the expanded flag takes part in equals and hashCode.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    /**
     * Fields are compared in declaration order and the check returns at the first mismatch.
     * Strings and the icon go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEntry)) {
            return false;
        }
        AppEntry entry = (AppEntry) other;
        if (this.id != entry.id) {
            return false;
        }
        if (this.type != entry.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, entry.label)) {
            return false;
        }
        if (this.enabled != entry.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, entry.title)) {
            return false;
        }
        if (this.pinned != entry.pinned) {
            return false;
        }
        if (this.expanded != entry.expanded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, entry.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, entry.subtitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, entry.icon);
    }

    @Override
    public int hashCode() {
        // The hash is the usual multiply-by-31 chain over the same fields, in the same order as
        // equals. For id 1 and type 2, the value before the label is added is (1*31+2)*31 = 1023.
        // Booleans add 1 or 0.
        int result = ((((this.id * 31) + this.type) * 31) + this.label.hashCode()) * 31;
        int enabledHash = this.enabled ? 1 : 0;
        int result2 = (((result + enabledHash) * 31) + this.title.hashCode()) * 31;
        int pinnedHash = this.pinned ? 1 : 0;
        int result3 = (result2 + pinnedHash) * 31;
        int expandedHash = this.expanded ? 1 : 0;
        int result4 = (((((result3 + expandedHash) * 31) + this.description.hashCode()) * 31) + this.subtitle.hashCode()) * 31;
        Drawable icon = this.icon;
        // A null icon adds 0, matching equals, which treats two null icons as equal.
        return result4 + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public String toString() {
        int id = this.id;
        int type = this.type;
        String label = this.label;
        boolean enabled = this.enabled;
        String title = this.title;
        boolean pinned = this.pinned;
        boolean expanded = this.expanded;
        String description = this.description;
        String subtitle = this.subtitle;
        Drawable icon = this.icon;
        // Each field's value follows its own decoded separator, and the text ends with ")".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled + StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + pinned + StringDecoder.decode(new byte[]{}, new byte[]{}) + expanded + StringDecoder.decode(new byte[]{}, new byte[]{}) + description + StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + icon + ")";
    }
}
