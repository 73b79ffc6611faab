package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/** The binding of activity_payment_paypal (PayPal payment): the plan, the PayPal button and the progress bar of PaymentPaypal. */
public class ActivityPaymentPaypalBinding extends ViewDataBinding {
    public final TextView planName;
    public final TextView planPrice;
    public final Button paypalButton;
    public final LinearLayout paymentLayout;
    public final ProgressBar progressBar;

    public ActivityPaymentPaypalBinding(View root) {
        super(root);
        planName = root.findViewById(R.id.plan_name);
        planPrice = root.findViewById(R.id.plan_price);
        paypalButton = root.findViewById(R.id.paypal_button);
        paymentLayout = root.findViewById(R.id.payment_layout);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
