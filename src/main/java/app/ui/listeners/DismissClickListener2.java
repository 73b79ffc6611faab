/*
 * Click handler that dismisses the dialog passed at construction. The kind picks a switch case,
 * but every case ends in the same dismiss call, including the default, which handles kinds 1, 4, 7
 * and any value above 11 or below 0. The numbered cases differ only in which class's static
 * constant they read into a local first.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import app.stream.DownloadCodes;
import app.ui.common.DetailsFragment;

public final class DismissClickListener2
		implements View.OnClickListener
{
	public final int kind;
	public final Dialog dialog;

	public DismissClickListener2(Dialog dialog, int kind)
	{
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		int kind = this.kind;
		Dialog dialog = this.dialog;
		switch (kind)
		{
			case 0:
			{
				int i = AnimeDetailsActivity.CODE;
				// The dialog is fixed at construction, so repeated clicks call dismiss on the same
				// instance.
				dialog.dismiss();
				break;
			}

			case 2:
			{
				int i = DetailsFragment.CODE;
				dialog.dismiss();
				break;
			}

			case 3:
			{
				int i = DetailsFragment.CODE;
				dialog.dismiss();
				break;
			}

			case 5:
			{
				int i = MovieDetailsActivity.CODE;
				dialog.dismiss();
				break;
			}

			case 6:
			{
				int i = MovieDetailsActivity.CODE;
				dialog.dismiss();
				break;
			}

			case 8:
			{
				int i = EasyPlexMainPlayer.ZERO;
				dialog.dismiss();
				break;
			}

			case 9:
			{
				int i = EpisodeDetailsActivity.CODE;
				dialog.dismiss();
				break;
			}

			case 10:
			{
				int i = SerieDetailsActivity.CODE;
				dialog.dismiss();
				break;
			}

			case 11:
			{
				int i = DownloadCodes.DownloadCodesNested.CODE;
				dialog.dismiss();
				break;
			}

			default:
			{
				dialog.dismiss();
			}
		}
	}
}
