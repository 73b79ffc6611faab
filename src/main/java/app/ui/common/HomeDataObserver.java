/*
 * Acts as a LiveData observer for DetailsFragment with four handlers chosen by type. Type 0 fills
 * the seasons adapter from a ContentResponse and swaps the placeholder for the list. Type 1 shows
 * the continue-watching list, type 2 opens a bottom dialog of payment plans, and any other type
 * sends the user to the splash screen on a CodeRequest. The seasons handler copies the fragment's
 * configuration, session and repository objects into the adapter together with the items, and sets
 * the fragment's dataLoaded flag.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import app.ui.listeners.DialogDismissListener2;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import app.model.ContentResponse;
import app.data.user.CodeRequest;
import seasons.SeasonItem;
import plans.PaymentInfo;
import plans.PaymentFlow;

import java.util.Collections;
import java.util.List;

public final class HomeDataObserver implements Observer {
    public final int type;
    public final DetailsFragment fragment;

    public HomeDataObserver(DetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0: {
                ContentResponse response = (ContentResponse) t;
                List<SeasonItem> seasons = response.getFeatured();
                FragmentActivity activity = fragment.requireActivity();
                // Every field is assigned before notifyDataSetChanged, so rebound rows see both
                // the new items and the fragment's current settings objects.
                fragment.seasonsAdapter.items = seasons;
                fragment.seasonsAdapter.context = activity;
                fragment.seasonsAdapter.adsConfig = fragment.adsConfig;
                fragment.seasonsAdapter.sessionManager = fragment.sessionManager;
                fragment.seasonsAdapter.adSettings = fragment.adSettings;
                fragment.seasonsAdapter.adConfigProvider = fragment.adConfigProvider;
                fragment.seasonsAdapter.bannerConfig = fragment.bannerConfig;
                fragment.seasonsAdapter.movieRepository = fragment.movieRepository;
                fragment.seasonsAdapter.notifyDataSetChanged();
                // dataLoaded is set true on each delivery and is not reset here.
                fragment.dataLoaded = true;
                fragment.contentBinding.seasonsList.setVisibility(View.VISIBLE);
                fragment.contentBinding.seasonsPlaceholder.setVisibility(View.GONE);
                break;
            }
            case 1: {
                List sessionList = (List) t;
                // Collections.reverse changes the delivered list itself, so the object the
                // LiveData holds is reversed as well; for example, [a, b, c] is shown as [c, b,
                // a].
                Collections.reverse(sessionList);
                fragment.continueWatchingAdapter.items = sessionList;
                fragment.continueWatchingAdapter.notifyDataSetChanged();
                // The adapter is attached to the list on every delivery, after the notify.
                fragment.contentBinding.continueWatchingList.setAdapter(fragment.continueWatchingAdapter);
                // With zero items the container and title hide and the label shows the plain text.
                // Otherwise the label appends a separator and the profile's display name, and both
                // views show.
                if (fragment.continueWatchingAdapter.getItemCount() == 0) {
                    fragment.contentBinding.continueWatchingContainer.setVisibility(View.GONE);
                    fragment.contentBinding.continueWatchingTitle.setVisibility(View.GONE);
                    fragment.contentBinding.continueWatchingLabel.setText(fragment.getString(R.string.continue_watching));
                } else {
                    fragment.contentBinding.continueWatchingLabel.setText(fragment.getString(R.string.continue_watching) + " لـ " + fragment.sessionManager.getProfile().getDisplayName());
                    fragment.contentBinding.continueWatchingContainer.setVisibility(View.VISIBLE);
                    fragment.contentBinding.continueWatchingTitle.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                ContentResponse response = (ContentResponse) t;
                Dialog dialog2 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lp = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(dialog2, 1, R.layout.dialog_plans_display, true));
                android.support.v4.media.b_2.m(dialog2, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog2.findViewById(R.id.recycler_view_plans);
                // A new plans adapter is created for each delivery and laid out horizontally, with
                // item spacing from AppUtils.getSpacing.
                PaymentFlow plansAdapeter = new PaymentFlow();
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.getSpacing(fragment.requireActivity(), 0)));
                recyclerView.setAdapter(plansAdapeter);
                List<PaymentInfo> plans = response.getPlans();
                // Items and settings are set after setAdapter, and notifyDataSetChanged then makes
                // the list draw them.
                plansAdapeter.items = plans;
                plansAdapeter.settings = fragment.adSettings;
                plansAdapeter.notifyDataSetChanged();
                // The close button dismisses this plans dialog.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2, 6));
                dialog2.show();
                // The bottom, full-size params are applied once the dialog is showing, as in the
                // other bottom dialogs.
                dialog2.getWindow().setAttributes(lp);
                break;
            }
            default: {
                CodeRequest response = (CodeRequest) t;
                // Unlike AdapterUpdateObserver, there is no API-level branch here: a toast through
                // AppUtils is always shown, then the splash activity is started and this activity
                // finishes.
                AppUtils.showToast(fragment.requireActivity(), "You Subscription has ended !");
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
        }
    }
}
