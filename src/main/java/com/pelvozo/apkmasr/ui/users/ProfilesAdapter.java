package com.pelvozo.apkmasr.ui.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemProfileBinding;

import com.google.gson.JsonObject;
import com.pelvozo.apkmasr.R;

import java.util.List;

import profiles.ProfilesViewModel;

/**
 * The rows of the viewer-profiles list, read from its own {@link ProfilesViewModel} (the graph
 * gives it one, app.di2.UsersProvider; the screen hands it the list, and
 * app.callback.ClickDispatcher kind 8 its edit mode): a tap
 * on a row picks the profile, or in edit mode its delete button removes it; both go to
 * {@link #profileClickListener}.
 */
public class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.UserProfileClickHandler> {
    public final ProfilesViewModel profilesState;
    public ProfileClickListener profileClickListener;

    public ProfilesAdapter(ProfilesViewModel profilesState) {
        this.profilesState = profilesState;
    }

    private List<JsonObject> profiles() {
        return profilesState.profiles.get();
    }

    @Override
    public int getItemCount() {
        return profiles().size();
    }

    @Override
    public UserProfileClickHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProfileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile, parent, false, null);
        return new UserProfileClickHandler(this, binding);
    }

    @Override
    public void onBindViewHolder(UserProfileClickHandler holder, int position) {
        JsonObject profile = profiles().get(position);
        boolean editing = Boolean.TRUE.equals(profilesState.editMode.get());
        holder.binding.profileName.setText(profile.get("name").getAsString());
        holder.binding.deleteButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        holder.binding.deleteButton.setOnClickListener(view -> {
            if (profileClickListener != null) {
                profileClickListener.onDelete(profile);
            }
        });
        holder.itemView.setOnClickListener(view -> {
            if (profileClickListener != null && !editing) {
                profileClickListener.onPick(profile);
            }
        });
    }

    /** What the screen does with a row: pick the profile, or delete it in edit mode. */
    public interface ProfileClickListener {
        void onPick(JsonObject profile);

        void onDelete(JsonObject profile);
    }

    /** A listener type of the shrunk callbacks; nothing in the list calls it. */
    public interface ProfileListener {
    }

    /** One row's views, with the adapter it belongs to. */
    public static final class UserProfileClickHandler extends RecyclerView.ViewHolder {
        public final ProfilesAdapter adapter;
        public final ItemProfileBinding binding;

        public UserProfileClickHandler(ProfilesAdapter adapter, ItemProfileBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
