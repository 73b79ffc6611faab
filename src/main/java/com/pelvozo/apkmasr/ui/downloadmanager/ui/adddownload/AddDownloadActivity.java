package com.pelvozo.apkmasr.ui.downloadmanager.ui.adddownload;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ui.callbacks.AddDownloadDialog;
import app.ui.callbacks.AddInitParams;

/**
 * The add-download screen that the browser opens for a link: it shows the add-download dialog with
 * what its opener knows (the {@link AddInitParams} under "init_params"). The dialog is shown once;
 * after a rotation the fragment manager brings it back.
 */
public class AddDownloadActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            AddInitParams initParams = getIntent().getParcelableExtra("init_params");
            AddDownloadDialog.newInstance(initParams).show(getSupportFragmentManager(), "add_download_dialog");
        }
    }
}
