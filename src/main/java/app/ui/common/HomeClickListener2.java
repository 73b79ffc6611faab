/*
 * Handles clicks for DetailsFragment, with kind choosing the action. Kind 0 starts observing
 * subscription data when an access token exists, 1 opens a full-screen bottom dialog of streaming
 * genres, 2 opens the profile editor, and any other kind opens a web link. The genres dialog
 * observes a LiveData derived from the view model's genre type on the fragment's view lifecycle
 * and removes that observer when the dialog is dismissed.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingGenresViewModel;

import app.player.callbacks.StreamingGenresViewModelFactory;
import app.ui.listeners.DetailsObserver;
import app.ui.listeners.DismissClickListener2;
import dialogs.DialogHelper;
import utils.AppUtils;

public final class HomeClickListener2 implements View.OnClickListener {
    public final int kind;
    public final DetailsFragment fragment;

    public HomeClickListener2(DetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // A null access token shows a log-in-to-subscribe toast, and nothing is observed.
                if (fragment.adConfigProvider.getToken().getAccessToken() == null)
                    AppUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                else
                    fragment.subscriptionViewModel.subscriptionLiveData.observe(fragment.getViewLifecycleOwner(), new SubscriptionObserver(fragment, 0));
                break;
            }
            case 1: {
                Dialog dialog2 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lp = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(dialog2, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.m(dialog2, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog2.findViewById(R.id.rv_movies_genres);
                TextView movieTitle = dialog2.findViewById(R.id.movietitle);
                movieTitle.setText(fragment.requireActivity().getString(R.string.streaming_home));
                // genreType is set to "streaming" on every open, before the derived LiveData is
                // built from it.
                fragment.streamingGenresViewModel.genreType.setValue("streaming");
                StreamingGenresViewModel model = fragment.streamingGenresViewModel;
                LiveData genresLiveData = androidx.lifecycle.i1_2.c(model.genreType, new StreamingGenresViewModelFactory(model, 2));
                // DetailsObserver with type 1 fills the dialog's RecyclerView from the genre data.
                DetailsObserver genresObserver = new DetailsObserver(1, fragment, recyclerView);
                genresLiveData.observe(fragment.getViewLifecycleOwner(), genresObserver);
                // Removing the observer on dismiss pairs each open with one removal, so the
                // observers of closed dialogs do not keep receiving genre updates.
                dialog2.setOnDismissListener(d -> genresLiveData.removeObserver(genresObserver));
                View button = DialogHelper.findCloseButton(dialog2, lp, R.id.bt_close);
                button.setOnClickListener(new DismissClickListener2(dialog2, 2));
                dialog2.show();
                // The bottom, full-size params take effect on the window once it is showing.
                dialog2.getWindow().setAttributes(lp);
                break;
            }
            case 2: {
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                break;
            }
            default:
                // A link that is non-null and not blank after trimming opens through ACTION_VIEW,
                // and Uri.parse gets the untrimmed text. Otherwise a fallback string resource is
                // used as the URI. If no app handles the URI, startActivity throws
                // ActivityNotFoundException.
                if (fragment.adSettings.getSettings().getLink() != null && !fragment.adSettings.getSettings().getLink().trim().isEmpty()) {
                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.adSettings.getSettings().getLink())));
                } else
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                break;
        }
    }
}
