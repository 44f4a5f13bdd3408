/*
 * A news feed item view that inflates native_cpu_view into itself and shows the download row only
 * for items that install an app.
 */
package com.vivo.didils.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.ixverex.wifi_fast.privacy.ItemRenderer;
import com.vivo.didils.databinding.NativeCpuViewBinding;

/**
 * One item of the native news feed (native_cpu_view): the download row shows for items that install an
 * app, with the download's state on its button.
 */
public final class NativeCPUView extends LinearLayout {

    private final NativeCpuViewBinding binding;

    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing true adds the layout's views as children of this vertical LinearLayout, so the
        // binding's root and this view share one tree.
        binding = NativeCpuViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setItemData(IBasicCPUData data, ItemRenderer renderer) {
        boolean download = data.isNeedDownloadApp();
        // Both views are set on every call, so a reused view that earlier showed an app item hides
        // the row for a plain item.
        binding.appDownloadContainer.setVisibility(download ? View.VISIBLE : View.GONE);
        binding.btnDownload.setVisibility(download ? View.VISIBLE : View.GONE);
        if (download) {
            int status = data.getDownloadStatus();
            // Values from 0 to 100 are shown as a percentage, for example 45 becomes 45%. Any
            // value outside that range clears the button text.
            binding.btnDownload.setText(status >= 0 && status <= 100 ? status + "%" : "");
        }
    }
}
