/*
 * Shows a list of ActionEntry items in a RecyclerView and plays a check animation on each row's
 * status icon, one row after another from the top. Binding a row stores a Runnable in its entry,
 * and row 0 starts at once. Each finished animation runs the next entry's Runnable, or records
 * that index in mPendingPosition if the row is not yet bound, so binding starts it later. When the
 * last row ends, the listener's onDetectFinished runs unless destroy() was called. setData must
 * supply entries before any row is bound.
 */
package com.ixverex.wifi_fast.module.safecheck.tools;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

public class DetectListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private boolean mIsSignalPlusDetect;
    private OnDetectListener mOnDetectListener;

    public DetectListAdapter(Context context, boolean isSignalPlusDetect, OnDetectListener onDetectListener) {
        mContext = context;
        mIsSignalPlusDetect = isSignalPlusDetect;
        mOnDetectListener = onDetectListener;
    }

    /**
     * Captures the row's icon and index so the animation can start later, either from binding or
     * from the previous row's animation end.
     */
    private Runnable getProcessAnimTask(final ImageView imageView, final int position) {
        return () -> runDetectAnimation(position, imageView);
    }

    private void runDetectAnimation(final int position, final ImageView imageView) {

        // Clears the pending index because that row is now being handled.
        mPendingPosition = -1;
        final ActionEntry detectEntry = mDetectList.get(position);
        ObjectAnimator scan = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(
                new byte[]{},
                new byte[]{}),
                0, 360);
        scan.setRepeatMode(ObjectAnimator.RESTART);
        // Each cycle lasts 500 ms, and 2 repeats give three turns (about 1500 ms in all) before
        // onAnimationEnd fires.
        scan.setDuration(500);
        scan.setRepeatCount(2);
        scan.start();
        scan.setInterpolator(new LinearInterpolator());
        scan.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Level 1 marks the entry as in progress, and level 2 is set when its animation
                // ends.
                detectEntry.setLevel(1);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The outcome depends only on the entry's isRisk, and only a risky result is
                // reported, through callBack(true).
                if (mDetectList.get(position).isRisk()) {
                    imageView.setImageResource(R.drawable.ic_risk);
                    if (mOnDetectListener != null) {
                        mOnDetectListener.callBack(true);
                    }
                } else {
                    imageView.setImageResource(R.drawable.ic_safe);
                }
                detectEntry.setLevel(2);
                // Chain to the next item's animation (once its row is bound, if it isn't yet), or report completion after the last one
                if (mDetectList.size() - 1 != position && !needDestroy) {
                    Runnable next = mDetectList.get(position + 1).getCallback();
                    if (next != null) {
                        next.run();
                    } else {
                        mPendingPosition = position + 1;
                    }
                } else {
                    // Reached on the last row or after destroy(). After destroy() the chain stops
                    // here, and completion is not reported.
                    if (needDestroy) {
                        return;
                    }
                    mOnDetectListener.onDetectFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * Set by destroy() and checked only when an animation ends. A running animation still
     * finishes, but after destroy() it starts no successor.
     */
    private boolean needDestroy;
    /**
     * Index of the row whose animation should start as soon as that row is bound; -1 means there
     * is none.
     */
    private int mPendingPosition = -1;

    public void destroy() {
        needDestroy = true;
    }

    @Override
    public int getItemCount() {

        return mDetectList != null ? mDetectList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // When the flag is set, every row uses view type 1, the layout with a title. Otherwise the
        // default type 0 selects the plain layout.
        if (mIsSignalPlusDetect) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tvDetectContent.setText(mDetectList.get(position).getSubtitle());
            myHolder.ivDetectStatus.setImageResource(R.drawable.ic_detecting_blue_small);
            // Rebinding replaces the stored Runnable, so the chain drives the icon of the row's
            // current holder.
            mDetectList.get(position).setCallback(getProcessAnimTask(myHolder.ivDetectStatus, position));
            // Row 0 starts the sequence when bound. A pending row starts here if the row before it
            // finished before this one was bound.
            if (position == 0 || position == mPendingPosition) {
                mDetectList.get(position).getCallback().run();
            }
        } else if (holder instanceof MyHolderWithTitle) {
            MyHolderWithTitle myHolderWithTitle = (MyHolderWithTitle) holder;
            myHolderWithTitle.tvDetectTitle.setText(mDetectList.get(position).getTitle());
            myHolderWithTitle.tvDetectContent.setText(mDetectList.get(position).getSubtitle());
            myHolderWithTitle.ivDetectStatus.setImageResource(R.drawable.ic_detecting_blue_small);
            mDetectList.get(position).setCallback(getProcessAnimTask(myHolderWithTitle.ivDetectStatus, position));
            if (position == 0 || position == mPendingPosition) {
                mDetectList.get(position).getCallback().run();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 0 comes from the default getItemViewType, and any other type inflates the titled
        // layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_boost_detect_simple, parent, false);
            holder = new MyHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_boost_detect_with_title, parent, false);
            holder = new MyHolderWithTitle(view);
        }
        return holder;
    }

    protected static class MyHolderWithTitle extends RecyclerView.ViewHolder {

        TextView tvDetectTitle;
        TextView tvDetectContent;
        ImageView ivDetectStatus;

        public MyHolderWithTitle(@NonNull View itemView) {
            super(itemView);
            tvDetectTitle = itemView.findViewById(R.id.tv_detect_title);
            tvDetectContent = itemView.findViewById(R.id.tv_detect_content);
            ivDetectStatus = itemView.findViewById(R.id.iv_detect_status);
        }
    }

    protected static class MyHolder extends RecyclerView.ViewHolder {

        TextView tvDetectContent;
        ImageView ivDetectStatus;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvDetectContent = itemView.findViewById(R.id.tv_detect_content);
            ivDetectStatus = itemView.findViewById(R.id.iv_detect_status);
        }
    }

    private List<ActionEntry> mDetectList;

    public void setData(List<ActionEntry> detectList) {
        // Null or empty input is ignored, and any earlier list stays in place.
        if (detectList == null || detectList.size() <= 0) {
            return;
        }
        mDetectList = detectList;
        notifyDataSetChanged();
    }

    /**
     * callBack receives true for each entry found risky, and onDetectFinished is called when the
     * last row's animation ends.
     */
    public interface OnDetectListener {
        void callBack(boolean isRisk);

        void onDetectFinished();
    }

}
