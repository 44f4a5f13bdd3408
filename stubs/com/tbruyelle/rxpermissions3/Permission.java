// Stand-in for com.tbruyelle.rxpermissions3.Permission (RxPermissions, not served here); written from its
// callers: one permission's name and whether it was granted.
package com.tbruyelle.rxpermissions3;

/**
 * No shouldShowRequestPermissionRationale field, unlike RxPermissions.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
