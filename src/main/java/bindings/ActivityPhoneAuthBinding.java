package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/** The binding of activity_phone_auth (sign-in by phone): the number and code fields and their buttons. */
public class ActivityPhoneAuthBinding extends ViewDataBinding {
    public final EditText countryCode;
    public final EditText phoneNumber;
    public final Button sendCodeButton;
    public final EditText codeInput;
    public final Button verifyButton;
    public final TextView statusText;
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;

    public ActivityPhoneAuthBinding(View root) {
        super(root);
        countryCode = root.findViewById(R.id.country_code);
        phoneNumber = root.findViewById(R.id.phone_number);
        sendCodeButton = root.findViewById(R.id.send_code_button);
        codeInput = root.findViewById(R.id.code_input);
        verifyButton = root.findViewById(R.id.verify_button);
        statusText = root.findViewById(R.id.status_text);
        rootLayout = root.findViewById(R.id.root_layout);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
