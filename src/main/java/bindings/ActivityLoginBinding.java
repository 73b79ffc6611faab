package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

import com.pelvozo.apkmasr.R;

/** The binding of activity_login (the sign-in screen): the views that LoginActivity and its click and result handlers use. */
public class ActivityLoginBinding extends ViewDataBinding {
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout inputLayout;
    public final Button loginButton;
    /** Google sign-in (ui.items.DispatchClickListener kind 4). */
    public final Button googleLogin;
    /** Phone sign-in: opens PhoneAuthActivity. */
    public final Button phoneLogin;
    public final TextView forgotPassword;
    public final TextView createAccount;
    public final LinearLayout loginForm;
    public final ProgressBar loader;
    /** The same view as {@link #loginForm}, under the name other callers use. */
    public final LinearLayout formContainer;
    /** The same view as {@link #loader}, under the name other callers use. */
    public final ProgressBar progressBar;

    public ActivityLoginBinding(View root) {
        super(root);
        emailLayout = root.findViewById(R.id.email_layout);
        passwordLayout = root.findViewById(R.id.password_layout);
        inputLayout = root.findViewById(R.id.input_layout);
        loginButton = root.findViewById(R.id.login_button);
        googleLogin = root.findViewById(R.id.google_login);
        phoneLogin = root.findViewById(R.id.phone_login);
        forgotPassword = root.findViewById(R.id.forgot_password);
        createAccount = root.findViewById(R.id.create_account);
        loginForm = root.findViewById(R.id.login_form);
        loader = root.findViewById(R.id.loader);
        formContainer = loginForm;
        progressBar = loader;
    }
}
