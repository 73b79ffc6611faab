package app.ui.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.casts.CastDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import ads.PlayerMoviesAdapter;
import app.credits.CastMember;
import app.credits.Credits;
import media.MediaItem2;

/**
 * The taps of several rows and buttons, one case a kind (the shrinker merged their handlers):
 * 0 the cast screen's Instagram button, 4 and 7 a movie row of the home lists (ItemAdapter2,
 * MediaGridAdapter) that opens the movie's details, 6 the "go pro" button of a subscribe dialog,
 * 8 a caster row (PopularCastersAdapter) that opens the caster's screen, 14 a movie of the
 * player's list that plays it, 15 the serie screen's favourite button (on the server or the
 * device). target and data must be the types the case casts them to.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ClickAction(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        switch (kind) {
            case 0: {
                Activity activity = (Activity) target;
                Credits credits = (Credits) data;
                // As the Twitter button: only a missing id counts as none.
                if (credits.getInstagramId() != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + credits.getInstagramId())));
                } else {
                    Toast.makeText(activity, "No Instagram Found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                // The premium page opens outside the app, as from the player's subscribe dialogs.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://premium.example")));
                ((Dialog) data).dismiss();
                return;
            }
            case 8: {
                Intent intent = new Intent(context, CastDetailsActivity.class);
                intent.putExtra("cast", (CastMember) data);
                context.startActivity(intent);
                return;
            }
            case 14: {
                PlayerMoviesAdapter.PlayerMovieViewHolder holder = (PlayerMoviesAdapter.PlayerMovieViewHolder) target;
                holder.outer.playMovie((MediaItem2) data);
                return;
            }
            case 15: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                MediaItem2 media = (MediaItem2) data;
                // As the screen reads the state (androidx.lifecycle.p_2 case 12): the server keeps a
                // logged-in account's favourites when the settings say so; isFavorite holds its answer.
                if (activity.sessionManager.getSettings().getFavoriteOnline() == 1 && activity.userSession.getUser().getAccessToken() != null) {
                    boolean favorite = !activity.isFavorite;
                    (favorite ? activity.mediaRepository.api.addToWatchlist(media.getId()) : activity.mediaRepository.api.removeFromWatchlist(media.getId()))
                            .subscribeOn(schedulers.Schedulers.IO).subscribe(answer -> activity.runOnUiThread(() -> {
                                activity.isFavorite = favorite;
                                activity.binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                            }), error -> { });
                } else if (activity.mediaRepository.favoritesDao.isInWatchlist(media.getId())) {
                    // The favourites on the device: a second tap takes the serie out again.
                    activity.mediaRepository.removeMedia(media);
                } else {
                    activity.mediaRepository.insert(media);
                    Toast.makeText(activity, R.string.added_mylist, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // 4 and 7: a movie row opens the movie's details.
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                intent.putExtra("movie", (MediaItem2) data);
                context.startActivity(intent);
            }
        }
    }
}
