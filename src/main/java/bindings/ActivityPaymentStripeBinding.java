package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.stripe.android.view.CardInputWidget;

import com.pelvozo.apkmasr.R;

/** The binding of activity_payment_stripe (Stripe card payment): the plan, the card field, the pay button and the loader of PaymentStripe. */
public class ActivityPaymentStripeBinding extends ViewDataBinding {
    public final TextView planName;
    public final TextView planPrice;
    public final CardInputWidget cardWidget;
    public final Button payButton;
    public final LinearLayout paymentLayout;
    public final ProgressBar loader;
    /** The same view as {@link #loader}, under the name other callers use. */
    public final ProgressBar progressBar;

    public ActivityPaymentStripeBinding(View root) {
        super(root);
        planName = root.findViewById(R.id.plan_name);
        planPrice = root.findViewById(R.id.plan_price);
        cardWidget = root.findViewById(R.id.card_widget);
        payButton = root.findViewById(R.id.pay_button);
        paymentLayout = root.findViewById(R.id.payment_layout);
        loader = root.findViewById(R.id.loader);
        progressBar = loader;
    }
}
