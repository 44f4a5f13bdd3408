/*
 * Starts the app's screens with the extras each one reads: the agreement and privacy web pages,
 * the feature host page and the result page. All but navigate start from the application context
 * kept by AppContextProvider, which must be initialised, and so add FLAG_ACTIVITY_NEW_TASK, which
 * a non-activity context needs to start an activity.
 */
package com.ixverex.base.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseWebViewActivity;
import com.ixverex.wifi_fast.module.result.ResultPageActivity;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

/**
 * Opens the app's pages from anywhere (links in dialogs, rows of the Mine tab).
 */
public final class RouterHelper {
    public static final RouterHelper INSTANCE = new RouterHelper();

    private RouterHelper() {
    }

    /** The user agreement. */
    public final void navigateToAccount() {
        openWebPage(R.string.user_agreement, R.string.user_agreement_url);
    }

    /** The privacy policy. */
    public final void navigateToProfile() {
        openWebPage(R.string.privacy_policy, R.string.privacy_policy_url);
    }

    /** Opens the feature of this type (speed test, safety check, speed-up, cleaning...) in the host page. */
    public final void navigate(Context context, int type, String title) {
        // Starts from the caller's context and adds no NEW_TASK flag, so the caller should pass an
        // activity.
        Intent intent = new Intent(context, SecondPageActivity.class)
                .putExtra(SecondPageActivity.KEY_PAGE_TYPE, type)
                .putExtra(SecondPageActivity.KEY_PAGE_TITLE, title);
        context.startActivity(intent);
    }

    /** Opens the result page of the feature of this type (extras named by its @Autowired fields). */
    public final void navigateWithArgs(int type, String title, Bundle bundle) {
        Context context = AppContextProvider.getInstance().getContext();
        // These keys are literal strings, so they must match the names ResultPageActivity reads;
        // the bundle travels as one nested extra.
        Intent intent = new Intent(context, ResultPageActivity.class)
                .putExtra("KEY_PAGE_TITLE", title)
                .putExtra("KEY_PAGE_TYPE", type)
                .putExtra("KEY_PAGE_OBJECT", bundle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void openWebPage(int titleRes, int urlRes) {
        Context context = AppContextProvider.getInstance().getContext();
        // Title and address are resolved to plain strings here, so the web page receives text
        // under its EXTRA_ keys.
        Intent intent = new Intent(context, BaseWebViewActivity.class)
                .putExtra(BaseWebViewActivity.EXTRA_TITLE, context.getString(titleRes))
                .putExtra(BaseWebViewActivity.EXTRA_URL, context.getString(urlRes))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
