/*
 * Shows a list of scanned Wi‑Fi networks in a RecyclerView, one row per WiFiScanInfo. setData
 * stores the list and triggers a full redraw, getItemCount sizes the list from it, and
 * onBindViewHolder fills each row from the entry at its position. onCreateViewHolder wires two
 * click targets, the whole row and the connect icon, to one shared OnItemClickListener, passing a
 * different action code for each. Row visibility rules combine the connection state, the row
 * position, a flag from AppPrefs and a password stored in AppPrefs under the SSID.
 */
package com.ixverex.wifi_fast.module.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.darklycoder.wifitool.lib.type.WiFiCipherType;
import com.darklycoder.wifitool.lib.type.WiFiConnectType;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.OnItemClickListener;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; a null list means no rows.
     */
    private List<WiFiScanInfo> wifiList;
    /**
     * Read at click time, not at holder creation, so setting or replacing it later still affects
     * rows already created.
     */
    private OnItemClickListener onRecycleViewCellClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The root is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492951, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WifiAdapter adapter = this;
        ViewHolder holder = new ViewHolder(view);
        // Tapping the connect icon reports action code 2, while tapping elsewhere in the row
        // reports 1, so one listener can tell the two apart.
        holder.getImgConnect().setOnClickListener((View v) -> {
            Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
            OnItemClickListener listener = adapter.getOnRecycleViewCellClickListener();
            if (listener != null) {
                // getAdapterPosition is read at click time, so it reflects moves since binding and
                // can be RecyclerView.NO_POSITION while the data is being reset.
                listener.onItemClick(holder.itemView, holder.getAdapterPosition(), 2);
            }
        });
        holder.itemView.setOnClickListener((View v) -> {
            Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
            OnItemClickListener listener = adapter.getOnRecycleViewCellClickListener();
            if (listener != null) {
                listener.onItemClick(holder.itemView, holder.getAdapterPosition(), 1);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null list or a null entry returns early without touching the views, so the row keeps
        // whatever a recycled holder last showed.
        WiFiScanInfo wiFiScanInfo = wifiList == null ? null : wifiList.get(position);
        if (wiFiScanInfo == null) {
            return;
        }
        holder.getTvWifiName().setText(wiFiScanInfo.scanResult.SSID);

        boolean isEncrypted = wiFiScanInfo.getCipherType() != WiFiCipherType.WIFI_CIPHER_NO_PASS;
        boolean isConnected = wiFiScanInfo.connectType == WiFiConnectType.CONNECTED.type;
        int signal = wiFiScanInfo.level;
        // Levels 1 to 4 each pick one of two icons, locked or open, depending on whether the
        // network needs a password; any other level leaves the current icon unchanged.
        switch (signal) {
            case 1:
                holder.getImgWifi().setImageResource(isEncrypted ? 2131558444 : 2131558448);
                break;
            case 2:
                holder.getImgWifi().setImageResource(isEncrypted ? 2131558445 : 2131558449);
                break;
            case 3:
                holder.getImgWifi().setImageResource(isEncrypted ? 2131558446 : 2131558450);
                break;
            case 4:
                holder.getImgWifi().setImageResource(isEncrypted ? 2131558447 : 2131558451);
                break;
        }
        // The connect icon appears only on the first four rows (positions 0 to 3), when not
        // connected and when AppPrefs.isResumed() is false; for example, position 5 always hides
        // it.
        holder.getImgConnect().setVisibility(AppPrefs.isResumed() || isConnected || position > 3 ? View.GONE : View.VISIBLE);
        holder.getTvDesc().setVisibility(isConnected ? View.VISIBLE : View.GONE);

        String ssid = wiFiScanInfo.scanResult.SSID;
        Intrinsics.checkNotNullExpressionValue(ssid, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CharSequence savedPassword = AppPrefs.getStringForKey(ssid);
        // True when no value is stored for this SSID or the stored value is empty.
        boolean noSavedPassword = !(savedPassword != null && savedPassword.length() != 0);
        // This step must follow the visibility rule above, because a saved password for an
        // unconnected network overrides it and hides the connect icon even on rows 0 to 3.
        if (noSavedPassword || isConnected) {
            holder.getTvPwd().setVisibility(View.GONE);
        } else {
            holder.getTvPwd().setVisibility(View.VISIBLE);
            holder.getImgConnect().setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        List<WiFiScanInfo> list = wifiList;
        // A null list yields 0 rows, matching the early return in onBindViewHolder.
        if (list == null) {
            return 0;
        }
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    public final void setOnRecycleViewCellClickListener(OnItemClickListener clickListener) {
        onRecycleViewCellClickListener = clickListener;
    }

    public final OnItemClickListener getOnRecycleViewCellClickListener() {
        return onRecycleViewCellClickListener;
    }

    public final void setData(List<WiFiScanInfo> list) {
        // Logs a fixed message before the list is swapped.
        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        wifiList = list;
        // notifyDataSetChanged rebinds every visible row, since no per-item change is computed
        // between the old and new lists.
        notifyDataSetChanged();
    }

    /**
     * Caches the five child views of one row so binding does not repeat the findViewById lookups.
     * The row must contain every id looked up here, since each result is checked for null and
     * cast.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgConnect;
        private final ImageView imgWifi;
        private final TextView tvDesc;
        private final TextView tvPwd;
        private final TextView tvWifiName;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(WifiAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(itemView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            View imgWifiView = itemView.findViewById(R.id.img_wifi);
            Intrinsics.checkNotNullExpressionValue(imgWifiView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            imgWifi = (ImageView) imgWifiView;
            View tvWifiNameView = itemView.findViewById(R.id.tv_wifi_name);
            Intrinsics.checkNotNullExpressionValue(tvWifiNameView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvWifiName = (TextView) tvWifiNameView;
            View tvDescView = itemView.findViewById(R.id.tv_desc);
            Intrinsics.checkNotNullExpressionValue(tvDescView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvDesc = (TextView) tvDescView;
            View imgConnectView = itemView.findViewById(R.id.img_connect);
            Intrinsics.checkNotNullExpressionValue(imgConnectView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            imgConnect = (ImageView) imgConnectView;
            View tvPwdView = itemView.findViewById(R.id.tv_pwd);
            Intrinsics.checkNotNullExpressionValue(tvPwdView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvPwd = (TextView) tvPwdView;
        }

        public final ImageView getImgWifi() {
            return imgWifi;
        }

        public final TextView getTvWifiName() {
            return tvWifiName;
        }

        public final TextView getTvDesc() {
            return tvDesc;
        }

        public final ImageView getImgConnect() {
            return imgConnect;
        }

        public final TextView getTvPwd() {
            return tvPwd;
        }
    }
}
