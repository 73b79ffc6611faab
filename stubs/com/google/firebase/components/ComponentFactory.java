package com.google.firebase.components;

/** Stand-in for Firebase's component factory: makes a component from its container. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
