package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/** The binding of activity_payment_details (the chosen plan and the ways to pay it) of PaymentDetails. */
public class ActivityPaymentDetailsBinding extends ViewDataBinding {
    public final TextView planName;
    public final TextView planPrice;
    public final TextView planDuration;
    public final Button stripeButton;
    public final Button paypalButton;
    public final Button backButton;

    public ActivityPaymentDetailsBinding(View root) {
        super(root);
        planName = root.findViewById(R.id.plan_name);
        planPrice = root.findViewById(R.id.plan_price);
        planDuration = root.findViewById(R.id.plan_duration);
        stripeButton = root.findViewById(R.id.stripe_button);
        paypalButton = root.findViewById(R.id.paypal_button);
        backButton = root.findViewById(R.id.back_button);
    }
}
