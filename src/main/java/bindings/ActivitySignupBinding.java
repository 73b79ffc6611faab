package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/** The binding of activity_signup (the register screen): the views that RegisterActivity uses. */
public class ActivitySignupBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ImageView logoImage;
    public final Button registerButton;
    public final ImageView backButton;
    /** To sign-in (app.ui.callbacks.DialogClickHandler kind 5). */
    public final View loginLink;

    public ActivitySignupBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        logoImage = root.findViewById(R.id.logo_image);
        registerButton = root.findViewById(R.id.register_button);
        backButton = root.findViewById(R.id.back_button);
        loginLink = root.findViewById(R.id.login_link);
    }
}
