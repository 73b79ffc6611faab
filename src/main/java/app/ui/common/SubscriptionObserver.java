/*
 * Observes LiveData for a DetailsFragment and acts according to the int mode. Mode 0 opens a fixed
 * web address through ACTION_VIEW on each change. Mode 1 pushes a ContentResponse's channels and
 * the ad settings into the channel list adapter. Any other mode, given a non-null CodeRequest,
 * tells the user the subscription has ended, restarts at SplashActivity and finishes the current
 * activity.
 */
package app.ui.common;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import java.util.List;

import app.model.ContentResponse;
import app.data.user.CodeRequest;
import channels.ChannelListAdapter;
import media.MediaItem2;
import settings.AdSettings;
import utils.AppUtils;

public final class SubscriptionObserver implements Observer {
    public final int mode;
    public final DetailsFragment fragment;

    public SubscriptionObserver(DetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int mode = this.mode;
        DetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                ContentResponse response = (ContentResponse) value;
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://premium.videoportal.example"));
                    this.fragment.startActivity(i);
                break;
            }
            case 1: {
                ContentResponse response = (ContentResponse) value;
                    ChannelListAdapter adapter = fragment.channelListAdapter;
                    List<MediaItem2> list = response.getChannels();
                    AdSettings adSettings = fragment.adSettings;
                    // Both fields are set before the refresh, so the adapter rebinds with the new
                    // channels and the current settings together.
                    adapter.channels = list;
                    adapter.settingsManager = adSettings;
                    adapter.notifyDataSetChanged();
                break;
            }
            default:
                CodeRequest request = (CodeRequest) value;
                // A null value does nothing; any non-null request triggers the toast and restart.
                if (request != null) {
                    AppUtils.showToast(this.fragment.requireActivity(), "You Subscription has ended !");
                    this.fragment.startActivity(new Intent(this.fragment.requireActivity(), SplashActivity.class));
                    // Calling finish() after starting SplashActivity removes the current activity
                    // from the back stack, so pressing back does not return to it.
                    this.fragment.requireActivity().finish();
                }
        }
    }
}
