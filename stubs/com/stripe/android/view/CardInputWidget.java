package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Stand-in for the Stripe SDK's card field: one text field for the card number. It gives card
 * params only when a number of 12 to 19 digits is typed, else null, as the SDK does for an
 * incomplete card.
 */
public class CardInputWidget extends LinearLayout {
    public final EditText numberField;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        numberField = new EditText(context);
        numberField.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(numberField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = numberField.getText().toString().replace(" ", "");
        if (!number.matches("[0-9]{12,19}")) {
            return null;
        }
        return new PaymentMethodCreateParams(number.substring(number.length() - 4));
    }

    public void setCardHint(String hint) {
        numberField.setHint(hint);
    }

    /** The SDK's focus handler of its inner fields, which the app's shrunk callbacks call; the one field here needs none. */
    public static void d(Object widget, Object view, Object hasFocus) {
    }
}
