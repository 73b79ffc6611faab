package com.vungle.warren.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the Vungle SDK's network monitor, on the framework's ConnectivityManager: the
 * current network type (-1 without a connection) and, while monitoring, a call to each listener
 * when the default network comes or goes.
 */
public class NetworkProvider {

    public interface NetworkListener {
        void onChanged(int type);
    }

    public final CopyOnWriteArraySet<NetworkListener> listeners = new CopyOnWriteArraySet<>();
    public final ConnectivityManager connectivity;
    public boolean monitoring;

    public final ConnectivityManager.NetworkCallback callback =
            new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            notifyListeners();
        }

        @Override
        public void onLost(Network network) {
            notifyListeners();
        }
    };

    public NetworkProvider(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public int getCurrentNetworkType() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public synchronized void setMonitoring(boolean on) {
        if (on == monitoring) {
            return;
        }
        monitoring = on;
        if (on) {
            connectivity.registerDefaultNetworkCallback(callback);
        } else {
            connectivity.unregisterNetworkCallback(callback);
        }
    }

    void notifyListeners() {
        int type = getCurrentNetworkType();
        for (NetworkListener listener : listeners) {
            listener.onChanged(type);
        }
    }
}
