package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of registration_sucess, the screen after sign-up: its toolbar, the app's logo and
 * the finish button.
 */
public class RegistrationSucessBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ImageView logoImage;
    public final Button finishButton;

    public RegistrationSucessBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        logoImage = root.findViewById(R.id.logo_image);
        finishButton = root.findViewById(R.id.finish_button);
    }
}
