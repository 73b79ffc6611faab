package com.pelvozo.apkmasr.ui.devices;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the account's devices list, as app.di2.SettingsProvider (kind 0) makes it:
 * without arguments, its AdsConfig read and dropped. The list's rows delete a device through the
 * API themselves (ActionClickListener4), so nothing is kept here.
 */
public class DevicesViewModel extends ViewModel {
}
