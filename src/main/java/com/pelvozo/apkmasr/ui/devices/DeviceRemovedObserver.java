package com.pelvozo.apkmasr.ui.devices;

import com.pelvozo.apkmasr.R;

import app.model.Device;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import utils.AppUtils;

/**
 * The server's answer to deleting a row's device: once it is removed the row leaves the list; a
 * failed request keeps the row and says so.
 */
public final class DeviceRemovedObserver implements Observer<Device> {

    public final DevicesAdapter.DeviceViewHolder holder;

    private final Device device;

    public DeviceRemovedObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
        this.device = holder.device;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Device left) {
        holder.outer.items.remove(device);
        holder.outer.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToast(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.rest_request_failed));
    }

    @Override
    public void onComplete() {
    }
}
