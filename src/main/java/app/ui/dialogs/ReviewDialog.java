package app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Lets a signed-in user rate a media: five stars, sent as a rating out of 10 for the media id
 * and type given in the arguments ("id", "type"). A guest gets the login message instead.
 */
public class ReviewDialog extends BaseDialog {

    Disposable request;

    /** A dialog rating the media under id, of type "movie", "serie" or "anime". */
    public static ReviewDialog newInstance(String id, String type) {
        ReviewDialog dialog = new ReviewDialog();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RatingBar bar = new RatingBar(requireContext());
        bar.setNumStars(5);
        bar.setStepSize(0.5f);
        return new AlertDialog.Builder(requireContext())
                .setView(bar)
                .setPositiveButton(android.R.string.ok, (d, which) -> send(bar.getRating() * 2))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Sends the rating; the outcome is told by a toast. */
    final void send(double rating) {
        if (adConfig.getUserInfo().getAccessToken() == null) {
            Toast.makeText(requireContext(), R.string.review_require_login, Toast.LENGTH_SHORT).show();
            return;
        }
        // the dialog has left its screen when the answer comes, so the toasts take the app's context
        android.content.Context context = requireContext().getApplicationContext();
        request = adsConfig.addRating(getArguments().getString("id"), rating, getArguments().getString("type"))
                .g(qk.a_2.c).e(zj.b_2.a())
                .subscribe(response -> Toast.makeText(context, R.string.review_sent, Toast.LENGTH_SHORT).show(),
                        error -> Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
