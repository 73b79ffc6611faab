package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/** The binding of activity_payment_success: the message and the start-watching button of PaymentSuccess. */
public class ActivityPaymentSuccessBinding extends ViewDataBinding {
    public final TextView successText;
    public final Button btnStartWatching;

    public ActivityPaymentSuccessBinding(View root) {
        super(root);
        successText = root.findViewById(R.id.success_text);
        btnStartWatching = root.findViewById(R.id.btn_start_watching);
    }
}
