package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.fragment's Fragment: a piece of a screen that its
 * {@link FragmentTransaction} attaches to a container of its activity, running onAttach,
 * onCreate, onCreateView, onViewCreated and onResume in that order.
 */
public class Fragment {

    FragmentActivity activity;
    int containerId;
    String tag;
    private View view;
    private Bundle arguments;

    View attach(FragmentActivity host, int containerViewId, String fragmentTag, ViewGroup container) {
        activity = host;
        containerId = containerViewId;
        tag = fragmentTag;
        onAttach(host);
        onCreate(null);
        view = onCreateView(LayoutInflater.from(host), container, null);
        if (view != null) onViewCreated(view, null);
        onResume();
        return view;
    }

    void detach(ViewGroup container) {
        onPause();
        if (container != null && view != null) container.removeView(view);
        onDestroyView();
        onDestroy();
        view = null;
        activity = null;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final FragmentActivity requireActivity() {
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public View getView() {
        return view;
    }

    public final String getTag() {
        return tag;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final boolean isAdded() {
        return activity != null;
    }

    public void startActivity(android.content.Intent intent) {
        requireActivity().startActivity(intent);
    }
}
