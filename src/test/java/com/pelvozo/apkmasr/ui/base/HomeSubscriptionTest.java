package com.pelvozo.apkmasr.ui.base;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.home.HomeTest;
import com.pelvozo.apkmasr.ui.payment.Payment;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import api.ApiService;
import app.ui.common.DetailsFragment;

/** The account section of the home: the profile kept, the subscription and its cancel, the plans. */
@RunWith(RobolectricTestRunner.class)
public class HomeSubscriptionTest {

    private BaseActivity main;

    @Test
    public void cancelAsksThenEndsTheSubscriptionAndRestarts() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        Intent intent = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DetailsFragment home = (DetailsFragment) main.getSupportFragmentManager().getFragments().get(0);
        until(() -> "Sara Ali".equals(home.binding.nameText.getText().toString()));
        assertEquals("sara@example.com", home.binding.emailText.getText().toString());
        // The account is kept as the signed-in user's profile.
        assertEquals("sara@example.com", app.component.adConfig.get().getUser().getEmail());

        // The button's label tells what it does: it cancels.
        assertEquals(main.getString(R.string.home_cancel_subscription), home.binding.subscribeButton.getText().toString());
        home.binding.subscribeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        until(main::isFinishing);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(0), api.isExpired().blockingFirst().getStatus());
    }

    @Test
    public void subscribeTellsAGuestToLogInAndSendsAUserToThePremiumSite() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.tokenManager.clear();
        app.component.adConfig.get().clear();
        Intent intent = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        BaseActivity guest = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        DetailsFragment guestHome = (DetailsFragment) guest.getSupportFragmentManager().getFragments().get(0);
        guestHome.binding.getRoot().findViewById(R.id.plans_button).performClick();
        assertEquals(guest.getString(R.string.login_to_subscribe), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guest).getNextStartedActivity());

        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        DetailsFragment home = (DetailsFragment) main.getSupportFragmentManager().getFragments().get(0);
        until(() -> "Sara Ali".equals(home.binding.nameText.getText().toString()) && home.dataLoaded);
        home.binding.getRoot().findViewById(R.id.plans_button).performClick();
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://premium.videoportal.example", site.getDataString());
    }

    /**
     * Signs in (the account kept on the device), then ends the kept token on the server, so that the home's account cannot load:
     * waits until the account section's empty view is seen, taps it twice (the first tap arms it)
     * and answers the plans dialog's list; {@link #main} is the main screen.
     */
    private RecyclerView plansOfAnAccountThatCannotLoad() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        app.component.adConfig.get().save(api.getAccount().blockingFirst());
        api.logout(null).blockingFirst();
        Intent intent = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        main = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        DetailsFragment home = (DetailsFragment) main.getSupportFragmentManager().getFragments().get(0);
        until(() -> home.binding.emptyView.isShown() && home.dataLoaded);
        home.binding.emptyView.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        home.binding.emptyView.performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
    }

    @Test
    public void anAccountThatCannotLoadShowsItsEmptyViewWhoseTapsListThePlansByNameAndPrice() throws Exception {
        RecyclerView plans = plansOfAnAccountThatCannotLoad();
        assertEquals(List.of("Monthly", "Yearly"), HomeTest.titles(plans, R.id.plan_title));
        assertEquals(List.of("4.99", "49.99"), HomeTest.titles(plans, R.id.plan_price));
    }

    @Test
    public void aPlanOpensThePaymentScreenOfTheServedMethodWhichAnswersUnpaid() throws Exception {
        RecyclerView plans = plansOfAnAccountThatCannotLoad();
        plans.getChildAt(0).performClick();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(Payment.class.getName(), pay.getComponent().getClassName());
        Payment payment = Robolectric.buildActivity(Payment.class, pay).setup().get();
        payment.binding.cardInputWidget.numberField.setText("4242424242424242");
        payment.binding.payButton.performClick();
        until(() -> payment.binding.payButton.getVisibility() == View.VISIBLE);
        assertEquals(payment.getString(R.string.accounts_payment_cancelled), ShadowToast.getTextOfLatestToast());
    }
}
