package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvozo.apkmasr.R;

/**
 * The binding of activity_edit_profile: the views that EditProfileActivity and the observer that
 * fills its form use.
 */
public class ActivityEditProfileBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final ImageView profileImage;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final Button saveButton;
    public final ImageView backButton;
    public final Button editPhotoButton;
    /** The new password; left empty, the password stays as it is. */
    public final TextInputLayout passwordLayout;
    public final ViewGroup rootLayout;
    /** Shown instead of the save button while a change is sent. */
    public final ProgressBar progressBar;

    public ActivityEditProfileBinding(View root) {
        super(root);
        logoImage = root.findViewById(R.id.logo_image);
        profileImage = root.findViewById(R.id.profile_image);
        nameLayout = root.findViewById(R.id.til_name);
        emailLayout = root.findViewById(R.id.til_email);
        saveButton = root.findViewById(R.id.save_button);
        backButton = root.findViewById(R.id.back_button);
        editPhotoButton = root.findViewById(R.id.edit_photo_button);
        passwordLayout = root.findViewById(R.id.til_password);
        rootLayout = root.findViewById(R.id.root_layout);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
