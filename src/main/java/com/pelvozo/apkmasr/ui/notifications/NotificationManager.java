package com.pelvozo.apkmasr.ui.notifications;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;

import bindings.ActivityNotificationsBinding;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;

import config.AdConfig;

import imaging.GlideRequests;

/**
 * The notifications screen: the messages pushed to this device. Push messaging is a stand-in
 * that delivers none, so the list stays hidden behind its empty view. The graph sets adConfig
 * before onCreate.
 */
public class NotificationManager extends AppCompatActivity implements Injectable {
    public AdConfig adConfig;
    public ActivityNotificationsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_notifications, this);
        binding.notificationsList.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }
}
