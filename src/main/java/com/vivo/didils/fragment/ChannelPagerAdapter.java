/*
 * Feeds a ViewPager2 from a list of fragments built in advance, with each list index used as the
 * page position.
 */
package com.vivo.didils.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

public final class ChannelPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragments;

    public  ChannelPagerAdapter(List<? extends Fragment> fragments, @NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The Kotlin runtime checks throw a NullPointerException right away if either argument is
        // null.
        Intrinsics.checkNotNull(fragments, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Keeps a reference to the caller's list, so later page counts follow its size.
        this.mFragments = (List<Fragment>) fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment at the same index; a position outside 0 to size-1 throws
        // IndexOutOfBoundsException from List.get.
        return this.mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.mFragments.size();
    }

}
