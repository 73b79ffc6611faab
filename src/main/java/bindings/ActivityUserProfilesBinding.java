package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;

import com.pelvozo.apkmasr.R;

/** The binding of activity_user_profiles (the account's viewer profiles): the list, the new-profile name field and the buttons of UserProfiles. */
public class ActivityUserProfilesBinding extends ViewDataBinding {
    public final RecyclerView profilesList;
    public final TextInputLayout nameLayout;
    public final Button addProfileButton;
    /** Picks the new profile's avatar (app.ui.callbacks.ClickHandler kind 11). */
    public final Button avatarButton;
    public final Button editButton;
    public final ProgressBar progressBar;

    public ActivityUserProfilesBinding(View root) {
        super(root);
        profilesList = root.findViewById(R.id.profiles_list);
        nameLayout = root.findViewById(R.id.name_layout);
        addProfileButton = root.findViewById(R.id.add_profile_button);
        avatarButton = root.findViewById(R.id.avatar_button);
        editButton = root.findViewById(R.id.edit_button);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
