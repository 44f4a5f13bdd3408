/*
 * One shared instance, reached through the public instance field, gives read access to the stored
 * user info.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.base.account.bean.UserInfo;

/**
 * Holds the signed-in user's info, or null when no user is signed in.
 */
public final class UserInfoManager {
    public static final UserInfoManager instance = new UserInfoManager();

    private UserInfo userInfo;

    private UserInfoManager() {
    }

    public final UserInfo getUserInfo() {
        return userInfo;
    }
}
