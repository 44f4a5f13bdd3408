/*
 * Feeds a RecyclerView from one flat list where pinned entries are group headers and unpinned
 * entries are file rows tied to a group by type. A group expands when CleanEngine's items for its
 * type are inserted after the header, and collapses when every unpinned entry of that type is
 * removed. On each entry, isEnabled marks an expanded group and isExpanded holds the check-box
 * state. Checking a header pushes its state to that type's file rows, checking a file recomputes
 * its header, and both paths report the change through the constructor's callback. While loading,
 * header clicks are ignored and a spinner replaces the header check box.
 */
package com.ixverex.wifi_fast.module.junkclean.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.privacy.AppEntry;
import kotlin.jvm.functions.Function2;
import com.ixverex.wifi_fast.privacy.ConfigItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixverex.wifi_fast.privacy.SizeFormatter;
import kotlin.Unit;
import com.ixverex.wifi_fast.databinding.JunkRecyclerItemJunkFileBinding;
import com.ixverex.wifi_fast.databinding.JunkRecyclerItemJunkGroupBinding;
import com.ixverex.wifi_fast.module.junkclean.CleanEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JunkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_GROUP = 0;
    public static final int ITEM_TYPE_ITEM = 1;
    public static final Companion Companion = new Companion(null);

    /**
     * Receives the entry and its new checked state from both holders' check-box listeners, before
     * the adapter updates the related rows.
     */
    private final Function2<AppEntry, Boolean, Unit> onItemCheck;
    /**
     * Indexes in this list are adapter positions, so each mutation below ends with a notify call.
     */
    private final ArrayList<AppEntry> mData = new ArrayList<>();
    /**
     * Starts true, so headers show the spinner and ignore clicks until setLoading(false) is
     * called.
     */
    private boolean isLoading = true;

    public JunkAdapter(Function2<? super AppEntry, ? super Boolean, Unit> onItemCheck) {
        this.onItemCheck = (Function2<AppEntry, Boolean, Unit>) onItemCheck;
    }

    /**
     * Replaces the whole list with the given entries and redraws everything.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setData(List<AppEntry> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Drops each entry whose type has no CleanEngine items and refreshes the size text and check
     * state of the rest. A type is checked only when its checked size equals its full size: size
     * 500 with checked size 500 gives checked, checked size 300 gives unchecked. There is no
     * notify call here; the redraw comes from expandJunkFile.
     */
    public final void addJunk() {
        Iterator<AppEntry> iterator = this.mData.iterator();

        while(iterator.hasNext()) {
            AppEntry it = iterator.next();
            if ((long) CleanEngine.INSTANCE.getItemsByType(it.getType()).size() == 0L) {
                // Removing through the iterator keeps the loop valid while the list shrinks.
                iterator.remove();
            } else {
                it.setTitle(SizeFormatter.INSTANCE.format(CleanEngine.INSTANCE.getSizeByType(it.getType())));
                it.setExpanded(CleanEngine.INSTANCE.getSizeByType(it.getType()) == CleanEngine.INSTANCE.getCheckedSizeByType(it.getType()));
            }
        }
        // get(0) would throw on an empty list, so the first group is expanded only when one
        // remains.
        if (!this.mData.isEmpty()) {
            expandJunkFile(this.mData.get(0));
        }
    }
    /**
     * Inserts one file row per CleanEngine item of the bean's type right after the matching
     * header, then flips the bean's expanded flag. It flips instead of setting, so it must be
     * called only on a collapsed group, as expand() does.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void expandJunkFile(AppEntry bean) {
        // insertStart ends up as the position right after the matching group, or 0 if none matches
        Iterator<AppEntry> groupIterator = this.mData.iterator();
        int insertStart = 0;
        AppEntry group;
        do {
            if (!groupIterator.hasNext()) {
                insertStart = 0;
                break;
            }
            // The counter goes up before next(), which leaves it one past the matched index: a
            // match at index 2 gives insertStart 3.
            insertStart++;
            group = groupIterator.next();
        } while (bean.getType() != group.getType());

        int position = 0;
        Object items = CleanEngine.INSTANCE.getItemsByType(bean.getType());
        Iterator itemIterator = ((Iterable)items).iterator();

        while(itemIterator.hasNext()) {
            Object next = itemIterator.next();
            int index = position;
            ++position;

            ConfigItem item = (ConfigItem)next;
            ArrayList<AppEntry> data = this.mData;
            // Items keep CleanEngine's order: with insertStart 3, the first item goes to 3, the
            // second to 4, and so on.
            int insertIndex = index + insertStart;
            String emptyText = "".intern();

            int major = item.getMajor();
            int type = bean.getType();

            // The row's size text is formatted from the item's getTimestamp value.
            String sizeText = SizeFormatter.INSTANCE.format(item.getTimestamp());
            // A file row starts checked exactly when its item is not enabled.
            boolean checked = !item.isEnabled();
            String name = item.getName();
            String title = item.getTitle();
            Void parent = item.getParent();
            if (parent != null) {
                throw null;
            }

            data.add(insertIndex, new AppEntry(
                    major,
                    type,
                    emptyText,
                    false,
                    sizeText,
                    false,
                    checked,
                    name,
                    title,
                    null,
                    32,
                    null
            ));
        }


        // A full refresh follows because each insertion shifts every later position.
        bean.setEnabled(!bean.isEnabled());
        this.notifyDataSetChanged();
    }

    /**
     * Removes every unpinned entry of the bean's type while keeping the header, then flips the
     * header's expanded flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void reduceJunkFile(AppEntry bean) {

        Iterator iterator = this.mData.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            AppEntry it = (AppEntry )next;
            if (!it.isPinned() && bean.getType() == it.getType()) {
                iterator.remove();
            }
        }
        bean.setEnabled(!bean.isEnabled());
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        AppEntry bean = mData.get(position);
        // Pinned entries render with the group layout; all others render as file rows.
        return !bean.isPinned() ? ITEM_TYPE_ITEM : ITEM_TYPE_GROUP;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppEntry bean = mData.get(position);
        // Each bind passes the current bean, so a recycled holder's listeners always act on the
        // entry now at that position.
        if (holder instanceof JunkGroupViewHolder) {
            ((JunkGroupViewHolder) holder).render(this, bean, onItemCheck);
        } else if (holder instanceof JunkItemViewHolder) {
            ((JunkItemViewHolder) holder).render(this, bean, onItemCheck);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than ITEM_TYPE_GROUP gets the file layout.
        if (viewType == ITEM_TYPE_GROUP) {
            JunkRecyclerItemJunkGroupBinding binding =
                    JunkRecyclerItemJunkGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new JunkGroupViewHolder(binding);
        } else {
            JunkRecyclerItemJunkFileBinding binding =
                    JunkRecyclerItemJunkFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new JunkItemViewHolder(binding);
        }
        return holder;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Finds the header of the bean's type and counts that type's unchecked file rows. The header
     * becomes checked only when the count is 0: three rows with one unchecked leave it unchecked.
     * A collapsed group has no file rows, so the count is 0 and the header turns checked. Only the
     * header row is redrawn.
     */
    public final void setGroupIsCheck(AppEntry bean){
        Iterator iterator = this.mData.iterator();
        int position = 0;
        int index = -1;
        int valueCount = 0;
        AppEntry groupBean = null;
        while(iterator.hasNext()) {
            Object next = iterator.next();
            int current = position++;
            AppEntry it = (AppEntry)next;
            if (it.getType() == bean.getType() ) {
                if(it.isPinned()){
                    groupBean = it;
                    index = current;
                }else {
                    if(!it.isExpanded()){
                        valueCount ++;
                    }
                }

            }
        }
        // If no header of that type is in the list, nothing changes.
        if(groupBean!=null && index!=-1){
            groupBean.setExpanded(valueCount == 0);
            notifyItemChanged(index);
        }
    }

    /**
     * Sets every file row of the bean's type to isCheck and redraws only rows whose state changed,
     * plus the header, whose state the listener has already set. A collapsed group has no file
     * rows, so only its header is redrawn.
     */
    public final void setItemIsCheck(AppEntry bean, boolean isCheck ){
        Iterator iterator = this.mData.iterator();
        int index = 0;
        while(iterator.hasNext()) {
            Object next = iterator.next();
            int current = index++ ;
            AppEntry it = (AppEntry)next;
            if (it.getType() == bean.getType() ) {
                if(it.isPinned()){
                    notifyItemChanged(current);
                }else {
                    boolean wasChecked = it.isExpanded();
                    it.setExpanded(isCheck);
                    if(wasChecked!=it.isExpanded()){
                        notifyItemChanged(current);
                    }
                }
            }
        }
    }


    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class JunkGroupViewHolder extends RecyclerView.ViewHolder {
        private final JunkRecyclerItemJunkGroupBinding binding;


        public JunkGroupViewHolder(JunkRecyclerItemJunkGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final JunkRecyclerItemJunkGroupBinding getBinding() {
            return this.binding;
        }

        /**
         * An expanded header collapses and a collapsed one expands; either call flips the flag.
         */
        private final void expand(JunkAdapter adapter, AppEntry bean) {

            if(bean.isEnabled()){
                adapter.reduceJunkFile(bean);
            }else {
                adapter.expandJunkFile(bean);
            }
        }

        public final void render(JunkAdapter adapter, AppEntry bean, Function2<? super AppEntry, ? super Boolean, Unit> callback) {
            this.binding.tvTitle.setText(bean.getLabel());
            this.binding.tvFileSize.setText(bean.getTitle());
            this.binding.checkBox.setChecked(bean.isExpanded());
            // The click listener is set again on each bind; while loading, clicks are ignored so
            // the list is not expanded or collapsed.
            this.binding.getRoot().setOnClickListener((view) -> {
                if (!adapter.isLoading()) {
                    expand(adapter,bean);
                }

            });
            if (adapter.isLoading()) {
                this.binding.checkBox.setVisibility(View.GONE);
                this.binding.loading.setVisibility(View.VISIBLE);
            }else {
                this.binding.checkBox.setVisibility(View.VISIBLE);
                this.binding.loading.setVisibility(View.GONE);
            }

            // The arrow image follows the group's expanded flag.
            if(bean.isEnabled()){
                this.binding.ivExpand.setImageResource(2131165437);
            }else {
                this.binding.ivExpand.setImageResource(2131165441);
            }
            // The state is stored on the bean before the callback runs, then pushed to the file
            // rows of the same type.
            this.binding.checkBox.setOnClickListener((view) -> {
                boolean isChecked = this.getBinding().checkBox.isChecked();
                bean.setExpanded(isChecked);
                callback.invoke(bean, isChecked);
                adapter.setItemIsCheck(bean,isChecked);
            });
        }
    }

    public static final class JunkItemViewHolder extends RecyclerView.ViewHolder {
        private final JunkRecyclerItemJunkFileBinding binding;


        public JunkItemViewHolder(JunkRecyclerItemJunkFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final JunkRecyclerItemJunkFileBinding getBinding() {
            return this.binding;
        }

        public final void render(JunkAdapter adapter, AppEntry bean, Function2<? super AppEntry, ? super Boolean, Unit> callback) {
            this.binding.tvJunkTitle.setText(bean.getDescription());
            this.binding.tvJunkSize.setText(bean.getTitle());
            // A file check updates its bean, reports the change, then recomputes the header from
            // all sibling rows.
            this.binding.checkBoxJunk.setOnClickListener((view) -> {
                boolean isChecked = this.getBinding().checkBoxJunk.isChecked();
                bean.setExpanded(isChecked);
                callback.invoke(bean, isChecked);
                adapter.setGroupIsCheck(bean);
            });
            this.binding.checkBoxJunk.setChecked(bean.isExpanded());

            // Rows without an icon hide the image view, so a recycled holder shows no old icon.
            if(bean.getIcon()!=null){
                this.binding.ivJunkIcon.setVisibility(View.VISIBLE);
                this.binding.ivJunkIcon.setImageDrawable(bean.getIcon());
            }else {
                this.binding.ivJunkIcon.setVisibility(View.GONE);
            }
        }
    }
}
