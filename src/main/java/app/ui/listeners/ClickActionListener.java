package app.ui.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.common.DialogCloseListener;
import app.ui.common.MultiActionClickListener;

import browse.MovieFavouritesAdapter;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.SerieDetailViewModel;

import logging.AppLogger;

import media.MediaItem2;

import schedulers.Schedulers;

import subscribers.ConsumerSubscriber;

/**
 * The taps of the details screens and their lists, one kind a tap (the shrinker merged them):
 * 0 the anime's review button opens the review dialog; 6 a title row opens its details; 9 the
 * favourite's button asks whether to take the movie out of the user's favourites; 12 the serie's
 * report button asks for a message and sends the report; 16 the channel's play button plays it
 * (through the premium channels' ad gate).
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final MediaItem2 media;

    public ClickActionListener(int kind, Object target, MediaItem2 media) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The anime's review dialog: four marks, sent with the anime's average
                // (RatingSubmitClickListener), as the series screen's review dialog does.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                android.app.Dialog dialog = new android.app.Dialog(activity);
                dialog.setContentView(R.layout.dialog_review);
                ((android.widget.TextView) dialog.findViewById(R.id.movietitle)).setText(media.getName());
                android.widget.TextView label = dialog.findViewById(R.id.userRating);
                com.xw.repo.BubbleSeekBar one = dialog.findViewById(R.id.storySeekbar), two = dialog.findViewById(R.id.caractersSeekbar),
                        three = dialog.findViewById(R.id.mottionsdesginSeekbar), four = dialog.findViewById(R.id.musicSeekbar);
                // This package's two score listeners (the serie's four are its own dialog's); each
                // shows the score of all four bars.
                one.setOnProgressChangedListener(new SeekBarScoreListener(label, one, two, three, four));
                two.setOnProgressChangedListener(new SeekBarScoreListener2(label, one, two, three, four));
                three.setOnProgressChangedListener(new SeekBarScoreListener(label, one, two, three, four));
                four.setOnProgressChangedListener(new SeekBarScoreListener2(label, one, two, three, four));
                dialog.findViewById(R.id.view_report).setOnClickListener(new RatingSubmitClickListener(activity, media, one, two, three, four, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
                dialog.show();
                break;
            }
            case 6: {
                // The target is the row's holder (MovieListAdapter.MovieViewHolder); the home's
                // latest row holds series and anime too, each opening its own details screen.
                Class<?> screen = "serie".equals(media.getType()) ? SerieDetailsActivity.class
                        : "anime".equals(media.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class;
                Intent intent = new Intent(view.getContext(), screen);
                intent.putExtra("movie", media);
                view.getContext().startActivity(intent);
                break;
            }
            case 9: {
                MovieFavouritesAdapter.MovieViewHolder holder = (MovieFavouritesAdapter.MovieViewHolder) target;
                // The dialog's delete button takes it off the account's favourites and reloads the
                // list (app.ui.common.MultiActionClickListener kind 2).
                Dialog dialog = new Dialog(holder.adapter.context);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new MultiActionClickListener(2, holder, media, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogCloseListener(dialog, 6));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 6));
                dialog.show();
                break;
            }
            case 12: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                EditText message = new EditText(activity);
                new AlertDialog.Builder(activity)
                        .setView(message)
                        .setPositiveButton(android.R.string.ok, (d, which) -> sendReport(activity, message.getText().toString()))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            }
            default: {
                ((StreamingetailsActivity) target).play(media);
            }
        }
    }

    /** Sends the serie's report; the result lands in the view model's reportResult. */
    final void sendReport(SerieDetailsActivity activity, String message) {
        SerieDetailViewModel viewModel = activity.viewModel;
        ConsumerSubscriber<report.ReportResult> s = new ConsumerSubscriber<>(result -> {
                    viewModel.reportResult.setValue(result);
                    Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
                }, throwable -> AppLogger.logger.log("In onError()%s", new Object[]{throwable.getMessage()}));
        androidx.activity.f_2.d(viewModel.adsConfig.api.sendReport(String.valueOf(activity.authManager.getUser().getId()), media.getId(), message)
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        viewModel.disposables.add(s);
    }
}
