package com.pelvozo.apkmasr.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieEpisodeAdGateTest;
import static com.pelvozo.apkmasr.start.MainLooper.until;


import api.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import plans.PaymentInfo;

/**
 * Paying a plan from its details screen, signed in, or by card after "go pro" in a premium
 * episode's subscribe dialog: card (Stripe) and PayPal all come back cancelled, and the server
 * still counts the user unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    private ApiService api;
    private PaymentDetails details;

    @Before
    public void setUp() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        Intent intent = new Intent(app, PaymentDetails.class).putExtra("payment", new PaymentInfo());
        details = Robolectric.buildActivity(PaymentDetails.class, intent).setup().get();
    }


    @Test
    public void cardPaymentIsCancelledAndTheUserStaysUnpaid() throws Exception {
        details.binding.stripeButton.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertTrue(next.getSerializableExtra("payment") instanceof PaymentInfo);
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class, next).setup().get();
        stripe.binding.cardWidget.numberField.setText("4242424242424242");
        stripe.binding.payButton.performClick();
        assertEquals(View.GONE, stripe.binding.payButton.getVisibility());
        until(() -> stripe.binding.payButton.getVisibility() == View.VISIBLE);
        assertEquals(stripe.getString(R.string.accounts_payment_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(0), api.isExpired().blockingFirst().getStatus());
    }

    @Test
    public void incompleteCardSendsNothing() {
        details.binding.stripeButton.performClick();
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class, shadowOf(details).getNextStartedActivity()).setup().get();
        stripe.binding.cardWidget.numberField.setText("4242");
        stripe.binding.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No card params, no call to Stripe: no answer ever comes back.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paypalPaymentIsCancelledAndTheUserStaysUnpaid() throws Exception {
        details.binding.paypalButton.performClick();
        PaymentPaypal paypal = Robolectric.buildActivity(PaymentPaypal.class, shadowOf(details).getNextStartedActivity()).setup().get();
        paypal.binding.paypalButton.performClick();
        until(() -> paypal.binding.paypalButton.getVisibility() == View.VISIBLE);
        assertEquals(paypal.getString(R.string.accounts_payment_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(0), api.isExpired().blockingFirst().getStatus());
    }

    @Test
    public void goingProFromAPremiumEpisodeIsCancelledAndTheUserStaysUnpaid() throws Exception {
        SerieDetailsActivity serie = SerieEpisodeAdGateTest.open("Admob");
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
        Intent next = shadowOf(serie).getNextStartedActivity();
        assertEquals(Payment.class.getName(), next.getComponent().getClassName());
        Payment payment = Robolectric.buildActivity(Payment.class, next).setup().get();
        payment.binding.cardInputWidget.numberField.setText("4242424242424242");
        payment.binding.payButton.performClick();
        until(() -> payment.binding.payButton.getVisibility() == View.VISIBLE);
        assertEquals(payment.getString(R.string.accounts_payment_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(0), api.isExpired().blockingFirst().getStatus());
    }
}
