package com.pelvozo.apkmasr.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Device;
import app.ui.listeners.ActionClickListener4;
import repository.MovieRepository;

/**
 * The account's devices: one row per device (its name and model) with a delete button, which asks
 * the server to remove that device (ActionClickListener4 kind 2); DeviceRemovedObserver takes the
 * row away once the server has removed it. The caller sets items and notifies.
 */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {

    /** The account calls; the delete goes through its API service. */
    public final MovieRepository authRepository;
    public List<Device> items = new ArrayList<>();

    public DevicesAdapter(MovieRepository authRepository) {
        this.authRepository = authRepository;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        Device device = items.get(position);
        holder.device = device;
        holder.name.setText(device.getName() + " - " + device.getModel());
        holder.delete.setOnClickListener(new ActionClickListener4(2, holder, device));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One device's row; device is the one bound last, the one its delete button removes. */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final DevicesAdapter outer = DevicesAdapter.this;
        public final TextView name;
        public final View delete;
        public Device device;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.device_name);
            delete = itemView.findViewById(R.id.device_delete);
        }
    }
}
