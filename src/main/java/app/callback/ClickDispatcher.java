/*
 * Routes view clicks from several screens to one stored target, picking the action by the integer
 * kind given at construction. Kinds 0 to 8 act on app screens: they navigate, finish activities,
 * relay clicks to other buttons, reset search or toggle profile edit mode. Kinds 9 to 13 pass the
 * target and clicked view to a static method of the target's own class. Any other kind goes to
 * PaymentMethodsAdapter. The target must be of the class its kind expects, or the cast throws.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import app.events.HomeFragment2;
import app.listeners.RowFragment;
import app.ui.dialogs.MainActivity;
import profiles.ProfilesViewModel;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.login.PasswordForget;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.payment.PaymentDetails;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.pelvozo.apkmasr.ui.users.ProfilesAdapter;
import com.pelvozo.apkmasr.ui.users.UserProfiles;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.view.PaymentMethodsAdapter;

/**
 * Click listener shared by several screens; {@code kind} selects which target handles the click.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: ((BrowserActivity) target).viewModel.url.d("");
                break;
            case 1: {
                final HomeFragment2 fragment = (HomeFragment2) target;
                Intent intent = new Intent(fragment.getActivity().getApplicationContext(), MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward and finishes the activities
                // above it instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                break;
            }
            // Relays the click to the login button so both paths run that button's own handler.
            case 2: ((LoginActivity) target).binding.loginButton.performClick();
                break;
            case 3: {
                final PasswordForget forget = (PasswordForget) target;
                forget.startActivity(new Intent(forget, LoginActivity.class));
                // Finishing after the start removes this screen from the back stack, so Back from
                // login does not return here.
                forget.finish();
                break;
            }
            // Relays the click to the play button, as kind 2 does for login.
            case 4: ((MovieDetailsActivity) target).binding.playButton.performClick();
                break;
            case 5: {
                final PaymentDetails details = (PaymentDetails) target;
                details.startActivity(new Intent(details, SplashActivity.class));
                // Same pattern: the splash screen replaces this one rather than stacking on it.
                details.finish();
                break;
            }
            case 6: ((EditProfileActivity) target).finish();
                break;
            case 7: {
                // Reset the search screen and show the suggestions again
                final RowFragment fragment = (RowFragment) target;
                if (fragment.binding.noResultsLayout.getVisibility() == View.VISIBLE) {
                    fragment.binding.noResultsLayout.setVisibility(View.GONE);
                }
                // Clears the query and hides results, header and filter bar, while progress shows
                // until the suggestions arrive.
                fragment.binding.clearButton.setVisibility(View.GONE);
                fragment.binding.searchInput.setText("");
                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                fragment.binding.resultsList.setVisibility(View.GONE);
                fragment.binding.suggestionsLayout.setVisibility(View.VISIBLE);
                fragment.binding.resultsHeader.setVisibility(View.GONE);
                fragment.binding.filterBar.setVisibility(View.GONE);
                // Fetches first, then observes suggestions with the view lifecycle owner and an
                // observer built from the fragment and code 11.
                fragment.searchViewModel.fetchSuggestions();
                fragment.searchViewModel.suggestions.observe(fragment.getViewLifecycleOwner(),
                        new androidx.lifecycle.p_2(fragment, 11));
                break;
            }
            case 8: {
                // Toggle the profiles edit mode and update the title
                final UserProfiles profiles = (UserProfiles) target;
                final Boolean off = Boolean.FALSE;
                // Any current c value other than FALSE, null included, takes the else branch and
                // stores FALSE; only FALSE flips to TRUE.
                if (off.equals(profiles.viewModel.editMode.c)) {
                    profiles.viewModel.editMode.d(Boolean.TRUE);
                } else {
                    profiles.viewModel.editMode.d(off);
                }
                final ProfilesAdapter adapter = profiles.adapter;
                final boolean editing = profiles.viewModel.editMode.c.booleanValue();
                // Copies the new mode into the adapter's state so the list follows the same value
                // as the screen.
                adapter.profilesState.editMode.d(editing);
                final ProfilesViewModel viewModel = profiles.viewModel;
                // The title shows the editmod_profiles text while editing and manage_profiles
                // otherwise.
                viewModel.title.d(profiles.getString(viewModel.editMode.c.booleanValue()
                        ? R.string.editmod_profiles : R.string.manage_profiles));
                break;
            }
            case 9: OtpLoginFragment.o((OtpLoginFragment) target, view);
                break;
            case 10: SplitLoginFragment.m((SplitLoginFragment) target, view);
                break;
            case 11: PayPalBillingAgreementsInfoHeader.b((PayPalBillingAgreementsInfoHeader) target, view);
                break;
            case 12: BaseSheetActivity.w((BaseSheetActivity) target, view);
                break;
            case 13: InformationZoneView.c((InformationZoneView) target, view);
                break;
            // Any kind above 13, or a negative one, lands here.
            default: PaymentMethodsAdapter.e((PaymentMethodsAdapter) target, view);
        }
    }
}
