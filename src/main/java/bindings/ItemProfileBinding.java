package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/** The binding of item_profile: one row of the profiles list (name, avatar, delete button). */
public class ItemProfileBinding extends ViewDataBinding {
    public final ImageView profileAvatar;
    public final TextView profileName;
    public final ImageButton deleteButton;

    public ItemProfileBinding(View root) {
        super(root);
        profileAvatar = root.findViewById(R.id.profile_avatar);
        profileName = root.findViewById(R.id.profile_name);
        deleteButton = root.findViewById(R.id.delete_button);
    }
}
