package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The model of the upcoming-titles list. Its request errors are only logged
 * (app.callback.CallbackDispatcher's default kind); the list itself holds nothing yet.
 */
public class UpcomingViewModel extends ViewModel {
}
