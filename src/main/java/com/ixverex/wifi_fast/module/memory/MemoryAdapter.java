/*
 * Binds a list of icon-and-label pairs into RecyclerView rows. createVHolder inflates one row
 * layout per holder, and showItemView fills that row's icon and title from the pair at the given
 * position.
 */
package com.ixverex.wifi_fast.module.memory;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import com.ixverex.base.adapter.BaseRecycleViewAdapter;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseHolder;

import java.util.List;

public final class MemoryAdapter extends BaseRecycleViewAdapter<Pair<? extends Drawable, ? extends String>> {
    MemoryAdapter() {
    }

    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492949, parent, false);
        return (RecyclerView.ViewHolder)(new BaseHolder(itemView));
    }

    protected void showItemView(RecyclerView.ViewHolder holder, int position) {
        List<Pair<? extends Drawable, ? extends String>> data = this.getData();
        // A missing data list or a null pair at this position leaves the recycled row as it was,
        // because the method returns before touching any view.
        Pair<? extends Drawable, ? extends String> item = data == null ? null : data.get(position);
        if (item == null) {
            return;
        }

        ((ImageView)holder.itemView.findViewById(R.id.item_iv_icon)).setImageDrawable(item.getFirst());
        TextView titleView = holder.itemView.findViewById(R.id.item_tv_mid_title);
        // The label must be non-null, since toString is called on it directly.
        CharSequence title = item.getSecond();
        String text = title.toString();
        titleView.setText(text);
    }

    public long getAdapterItemId(int position) {
        // The id is just the position, so ids follow row order rather than content.
        return (long)position;
    }
}
