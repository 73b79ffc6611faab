package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.stripe.android.view.CardInputWidget;

import com.pelvozo.apkmasr.R;

/** The binding of activity_payment (card payment of a plan): the plan, the card field and the pay button of Payment. */
public class ActivityPaymentBinding extends ViewDataBinding {
    public final TextView planName;
    public final TextView planPrice;
    public final CardInputWidget cardInputWidget;
    public final Button payButton;
    public final LinearLayout paymentLayout;
    public final ProgressBar progressBar;
    /** The same view as {@link #cardInputWidget}, under the name other callers use. */
    public final CardInputWidget cardWidget;

    public ActivityPaymentBinding(View root) {
        super(root);
        planName = root.findViewById(R.id.plan_name);
        planPrice = root.findViewById(R.id.plan_price);
        cardInputWidget = root.findViewById(R.id.card_input_widget);
        payButton = root.findViewById(R.id.pay_button);
        paymentLayout = root.findViewById(R.id.payment_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        cardWidget = cardInputWidget;
    }
}
