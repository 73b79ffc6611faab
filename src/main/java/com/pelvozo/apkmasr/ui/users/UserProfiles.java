package com.pelvozo.apkmasr.ui.users;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.ActivityUserProfilesBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.base.BaseActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import imaging.GlideRequests;

import profiles.ProfilesViewModel;

import repository.MovieRepository;

import schedulers.Schedulers;

import utils.AppUtils;

/**
 * The account's viewer profiles (who is watching): lists them from the server, adds one by
 * name (at most five), deletes them in edit mode, and picking one keeps its id as "profile_id"
 * and opens the main screen. The graph sets repository, preferencesEditor, viewModel and adapter
 * before onCreate.
 */
public class UserProfiles extends AppCompatActivity implements Injectable {
    public static final int INIT_FLAG = 0;
    public MovieRepository repository;
    public SharedPreferences.Editor preferencesEditor;
    public ProfilesViewModel viewModel;
    /** One adapter, under both names the screen's handlers use; its rows read its own state. */
    public ProfilesAdapter adapter;
    public ProfilesAdapter profilesAdapter;
    public String selectedProfileId;
    public ActivityUserProfilesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_user_profiles, this);
        profilesAdapter = adapter;
        adapter.profileClickListener = new ProfilesAdapter.ProfileClickListener() {
            @Override
            public void onPick(JsonObject profile) {
                pick(profile);
            }

            @Override
            public void onDelete(JsonObject profile) {
                load(repository.api.deleteProfile(profile.get("id").getAsString()));
            }
        };
        binding.profilesList.setLayoutManager(new LinearLayoutManager(this));
        binding.profilesList.setAdapter(adapter);
        viewModel.title.d(getString(R.string.manage_profiles));
        binding.addProfileButton.setOnClickListener(view -> addProfile());
        binding.avatarButton.setOnClickListener(new app.ui.callbacks.ClickHandler(this, 11));
        // The dispatcher flips the mode and the title; the rows are bound again here, as no data
        // binding follows the flag.
        binding.editButton.setOnClickListener(view -> {
            new app.callback.ClickDispatcher(this, 8).onClick(view);
            adapter.notifyDataSetChanged();
        });
        load(repository.api.getProfiles());
    }

    /** Adds a profile under the typed name; a sixth one is refused here. */
    public final void addProfile() {
        String name = binding.nameLayout.getEditText().getText().toString().trim();
        if (adapter.getItemCount() > 4) {
            Toast.makeText(this, "You cannot Create More than 5 profiles ", Toast.LENGTH_SHORT).show();
            return;
        }
        if (name.isEmpty()) {
            binding.nameLayout.setError(getString(R.string.err_name));
            return;
        }
        binding.nameLayout.setError(null);
        binding.nameLayout.getEditText().setText("");
        viewModel.addProfileRequest.d(true);
        load(repository.api.addProfile(name));
    }

    /** Runs a profiles call and shows the list it answers with. */
    private void load(Observable<JsonObject> call) {
        viewModel.loading.d(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Named in full: the activity's own nested f_2 (ComponentActivity's) would hide an import.
        androidx.activity.f_2.d(call.subscribeOn(Schedulers.IO)).subscribe(answer -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement profile : answer.getAsJsonArray("profiles")) {
                list.add(profile.getAsJsonObject());
            }
            viewModel.profiles.d(list);
            adapter.profilesState.profiles.d(list);
            done();
        }, error -> {
            done();
            AppUtils.showToast(this, error.getMessage());
        });
    }

    private void done() {
        viewModel.loading.d(false);
        viewModel.addProfileRequest.d(false);
        binding.progressBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** Keeps the picked profile and opens the main screen; Back does not return here. */
    public final void pick(JsonObject profile) {
        selectedProfileId = profile.get("id").getAsString();
        preferencesEditor.putInt("profile_id", profile.get("id").getAsInt()).commit();
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }
}
