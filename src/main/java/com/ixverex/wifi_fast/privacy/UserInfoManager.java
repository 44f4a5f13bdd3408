package com.ixverex.wifi_fast.privacy;

import com.ixverex.base.account.bean.UserInfo;

/**
 * Holds the signed-in user's info; the app has no sign-in, so it holds none and callers check for null.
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
