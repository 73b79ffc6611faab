package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

import com.pelvozo.apkmasr.R;

/** The binding of activity_password_forget (password reset): the form, the success panel and the progress view that PasswordForget and its handlers use. */
public class ActivityPasswordForgetBinding extends ViewDataBinding {
    public final TextInputLayout emailLayout;
    public final TextInputLayout inputToken;
    public final TextInputLayout inputPassword;
    public final TextInputLayout inputPasswordConfirm;
    public final Button resetButton;
    /** The code step's button (app.ui.callbacks.ClickDispatcher kind 3). */
    public final Button updateButton;
    /** The success panel's way to the code step. */
    public final Button codeButton;
    public final TextView backLogin;
    public final LinearLayout formLayout;
    public final TextView successText;
    public final Button successButton;
    public final LinearLayout successLayout;
    public final ProgressBar progressBar;
    /** The same view as {@link #formLayout}, under the name other callers use. */
    public final LinearLayout formContainer;
    /** The same view as {@link #formLayout}, under the name other callers use. */
    public final LinearLayout content;
    /** The same view as {@link #formLayout}, under the name other callers use. */
    public final LinearLayout contentView;
    /** The same view as {@link #emailLayout}, under the name other callers use. */
    public final TextInputLayout inputEmail;
    /** The same view as {@link #inputToken}, under the name other callers use. */
    public final TextInputLayout codeLayout;
    /** The same view as {@link #progressBar}, under the name other callers use. */
    public final ProgressBar loader;
    /** The same view as {@link #progressBar}, under the name other callers use. */
    public final ProgressBar progressView;

    public ActivityPasswordForgetBinding(View root) {
        super(root);
        emailLayout = root.findViewById(R.id.email_layout);
        inputToken = root.findViewById(R.id.input_token);
        inputPassword = root.findViewById(R.id.input_password);
        inputPasswordConfirm = root.findViewById(R.id.input_password_confirm);
        resetButton = root.findViewById(R.id.reset_button);
        updateButton = root.findViewById(R.id.update_button);
        codeButton = root.findViewById(R.id.code_button);
        backLogin = root.findViewById(R.id.back_login);
        formLayout = root.findViewById(R.id.form_layout);
        successText = root.findViewById(R.id.success_text);
        successButton = root.findViewById(R.id.success_button);
        successLayout = root.findViewById(R.id.success_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        formContainer = formLayout;
        content = formLayout;
        contentView = formLayout;
        inputEmail = emailLayout;
        codeLayout = inputToken;
        loader = progressBar;
        progressView = progressBar;
    }
}
