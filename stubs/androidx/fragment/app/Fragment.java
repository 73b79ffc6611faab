package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for androidx.fragment's Fragment: a piece of a screen that its
 * {@link FragmentTransaction} attaches to a container of its activity, running onAttach,
 * onCreate, onCreateView, onViewCreated and onResume in that order. It is a lifecycle owner and
 * a view model owner; its view has a lifecycle of its own, from onViewCreated to onDestroyView.
 */
public class Fragment implements LifecycleOwner, ViewModelStoreOwner, View.OnCreateContextMenuListener {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private ViewLifecycle viewLifecycle;
    private FragmentManager childFragmentManager;

    /** The lifecycle of the fragment's view. */
    private static final class ViewLifecycle implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    FragmentActivity activity;
    int containerId;
    String tag;
    private View view;
    private Bundle arguments;

    View attach(FragmentActivity host, int containerViewId, String fragmentTag, ViewGroup container) {
        activity = host;
        containerId = containerViewId;
        tag = fragmentTag;
        host.getSupportFragmentManager().dispatchPreAttached(this);
        onAttach(host);
        onCreate(null);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        viewLifecycle = new ViewLifecycle();
        view = onCreateView(LayoutInflater.from(host), container, null);
        if (view != null) {
            viewLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onViewCreated(view, null);
            viewLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return view;
    }

    void detach(ViewGroup container) {
        onPause();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        if (container != null && view != null) container.removeView(view);
        if (view != null) viewLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroyView();
        onDestroy();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        viewModelStore.clear();
        view = null;
        viewLifecycle = null;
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

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycle == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner before onCreateView() or after onDestroyView()");
        return viewLifecycle;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) childFragmentManager = new FragmentManager(requireActivity());
        return childFragmentManager;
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

    /** Starts an activity whose result comes back to this fragment's onActivityResult. */
    public void startActivityForResult(android.content.Intent intent, int requestCode) {
        requireActivity().resultFragment = this;
        requireActivity().startActivityForResult(intent, requestCode);
    }

    /** The result of an activity this fragment started; nothing is done with it by default. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    /** A string of the app's resources, formatted with the arguments when there are any. */
    public final String getString(int resId, Object... formatArgs) {
        return requireContext().getString(resId, formatArgs);
    }

    /** A fragment adds no context menu items of its own unless it overrides this. */
    @Override
    public void onCreateContextMenu(android.view.ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
    }

    /** The arguments, which the caller knows were set; none set is an error, as in the library. */
    public final Bundle requireArguments() {
        if (arguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return arguments;
    }

    /** Whether the fragment adds items to the options menu; the host has no options menu here. */
    public boolean hasOptionsMenu;

    /** The resources of the activity the fragment is in. */
    public final android.content.res.Resources getResources() {
        return requireContext().getResources();
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        hasOptionsMenu = hasMenu;
    }

    /** Called before the options menu shows; nothing to change by default. */
    public void onPrepareOptionsMenu(android.view.Menu menu) {
    }

    /** A menu item the fragment did not handle: not consumed, as in the library. */
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return false;
    }
}
