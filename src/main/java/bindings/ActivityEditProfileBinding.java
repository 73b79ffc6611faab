package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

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

    public ActivityEditProfileBinding(View root) {
        super(root);
        logoImage = root.findViewById(R.id.logo_image);
        profileImage = root.findViewById(R.id.profile_image);
        nameLayout = root.findViewById(R.id.til_name);
        emailLayout = root.findViewById(R.id.til_email);
        saveButton = root.findViewById(R.id.save_button);
        backButton = root.findViewById(R.id.back_button);
        editPhotoButton = root.findViewById(R.id.edit_photo_button);
    }
}
