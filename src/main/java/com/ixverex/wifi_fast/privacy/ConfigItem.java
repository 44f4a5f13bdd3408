/*
 * Holds one configuration entry. Six fields are fixed at construction, while parent, enabled and
 * updatedAt are mutable. equals compares all nine fields, and hashCode folds the same nine fields
 * in the same order with the usual 31 multiplier. toString concatenates them in the order they are
 * declared. The second constructor takes a bit mask, sets the last three fields to default values
 * for each set bit, and then delegates to the first constructor.
 */
package com.ixverex.wifi_fast.privacy;

import java.util.Objects;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigItem {
   private final int major;
   private final int type;
   private final String name;
   private final String title;
   private final long timestamp;
   /**
    * key and updatedAt have no getter, so they are read only by equals, hashCode and toString.
    */
   private final String key;
   /**
    * A Void field can only ever hold null.
    */
   private Void parent;
   private boolean enabled;
   private long updatedAt;

   public ConfigItem(
      int major,
      int type,
      String name,
      String title,
      long timestamp,
      String key,
      Void parent,
      boolean enabled,
      long updatedAt
   ) {
      this.major = major;
      this.type = type;
      this.name = name;
      this.title = title;
      this.timestamp = timestamp;
      this.key = key;
      this.parent = parent;
      this.enabled = enabled;
      this.updatedAt = updatedAt;
   }

   public final int getMajor() {
      return this.major;
   }

   public final int getType() {
      return this.type;
   }

   public final String getName() {
      return this.name;
   }

   public final String getTitle() {
      return this.title;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final Void getParent() {
      return this.parent;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   /**
    * enabled takes part in equals and hashCode, so changing it while the item sits in a hash-based
    * collection leaves it filed under its old hash.
    */
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfigItem)) {
         return false;
      } else {
         ConfigItem item = (ConfigItem) other;
         if (this.major != item.major) {
            return false;
         } else if (this.type != item.type) {
            return false;
         } else if (!Objects.equals(this.name, item.name)) {
            return false;
         } else if (!Objects.equals(this.title, item.title)) {
            return false;
         } else if (this.timestamp != item.timestamp) {
            return false;
         } else if (!Objects.equals(this.key, item.key)) {
            return false;
         } else if (!Objects.equals(this.parent, item.parent)) {
            return false;
         } else if (this.enabled != item.enabled) {
            return false;
         } else {
            return this.updatedAt == item.updatedAt;
         }
      }
   }

   @Override
   public int hashCode() {
      // name, title and key must be non-null, or this throws NullPointerException.
      int result = (((((this.major * 31 + this.type) * 31
            + this.name.hashCode()) * 31
            + this.title.hashCode()) * 31
            + Long.hashCode(this.timestamp)) * 31
            + this.key.hashCode()) * 31;
      Void parent = this.parent;
      // Because Void has no instances, parent is null and this branch is skipped, so parent adds 0
      // to the hash.
      if (parent != null) {
         parent.hashCode();
         throw null;
      }
      result += 0;
      // enabled contributes 1 when true and 0 when false.
      int enabledValue = this.enabled ? 1 : 0;
      return (result * 31 + (enabledValue != 0 ? 1 : enabledValue)) * 31 + Long.hashCode(this.updatedAt);
   }

   @Override
   public String toString() {
      // The text ends with a closing parenthesis after updatedAt.
      return StringDecoder.decode(new byte[]{}, new byte[]{})
         + this.major
         + StringDecoder.decode(new byte[]{}, new byte[]{})
         + this.type
         + StringDecoder.decode(new byte[]{}, new byte[]{})
         + this.name
         + StringDecoder.decode(new byte[]{}, new byte[]{})
         + this.title
         + StringDecoder.decode(new byte[]{}, new byte[]{})
         + this.timestamp
         + StringDecoder.decode(new byte[]{}, new byte[]{})
         + this.key
         + StringDecoder.decode(new byte[]{}, new byte[]{})
         + this.parent
         + StringDecoder.decode(new byte[]{}, new byte[]{})
         + this.enabled
         + StringDecoder.decode(new byte[]{}, new byte[]{})
         + this.updatedAt
         + ")";
   }

   // Applies defaults to parent, enabled and updatedAt for each bit set in mask.
   public ConfigItem(int major, int type, String name, String title, long timestamp, String key, Void parent, boolean enabled, long updatedAt, int mask, DefaultConstructorMarker marker) {
      // Bit 64 sets parent to null, bit 128 sets enabled to false and bit 256 sets updatedAt to 0,
      // and all other bits are ignored; for example, mask 384 resets both enabled and updatedAt.
      this(major, type, name, title, timestamp, key,
            (mask & 64) != 0 ? null : parent,
            (mask & 128) != 0 ? false : enabled,
            (mask & 256) != 0 ? 0L : updatedAt);
   }
}
