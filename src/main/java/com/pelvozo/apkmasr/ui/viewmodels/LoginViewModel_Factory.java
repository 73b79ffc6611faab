/*
 * Creates a new LoginViewModel at every get call from the one MovieRepository its provider
 * returns. The view model stores that repository under several field names.
 */
package com.pelvozo.apkmasr.ui.viewmodels;

import di.Factory;

import inject.InstanceProvider;

import repository.MovieRepository;

public final class LoginViewModel_Factory implements Factory {
    public final InstanceProvider<MovieRepository> movieRepositoryProvider;

    public LoginViewModel_Factory(InstanceProvider<MovieRepository> movieRepositoryProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new LoginViewModel(movieRepositoryProvider.get());
    }

}
