/*
 * Tracks whether the device has a network and exposes the answer as LiveData<Boolean>.
 * registerNetworkAgent picks the mechanism by API level: from Android O a default-network callback
 * that posts true or false, and below that a connectivity broadcast receiver that reads the active
 * network. unRegisterAgent takes the flag from that registration and uses the same API split to
 * remove the matching mechanism. The receiver and callback fields hold the registered instance
 * between these two calls.
 */
package ru.calbelia.birds_russia.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import timber.log.Timber;

public class NetworkViewModel extends ViewModel {
    /**
     * Builds only NetworkViewModel; any other requested class throws IllegalArgumentException.
     */
    public static class Factory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (!modelClass.isAssignableFrom(NetworkViewModel.class)) throw new IllegalArgumentException();
            return (T) new NetworkViewModel();
        }
    }

    private final MutableLiveData<Boolean> connectedLiveData = new MutableLiveData<>();
    private Observer<Boolean> connectedObserver;
    public LiveData<Boolean> getConnectedLiveData() {
        return connectedLiveData;
    }
    /**
     * Removes the observer last passed to setConnectedObserver; as a LiveData call, it must run on
     * the main thread.
     */
    public void clearConnectedObserver() { connectedLiveData.removeObserver(connectedObserver); }
    public Observer<Boolean> setConnectedObserver(Observer<Boolean> observer) {
        // Stores the observer and hands it back, so the caller can pass the result straight to
        // observe.
        return connectedObserver = observer;
    }

    /**
     * Inner rather than static, so it writes into the enclosing model's LiveData.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            try {
                final ConnectivityManager connectivityManager = connectivityManager(context);
                if (null == connectivityManager) return;
                final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // A network that is still connecting counts as connected; no active network gives
                // false.
                final boolean isConnected = (null != info) && info.isConnectedOrConnecting();
                // setValue works here because a receiver registered without a handler runs
                // onReceive on the main thread.
                connectedLiveData.setValue(isConnected);
            } catch (Exception e) { Timber.d(e); }
        }
    }
    private NetworkReceiver networkReceiver;
    private ConnectivityManager.NetworkCallback networkCallback;

    @SuppressWarnings("deprecation")
    private void unregisterNetworkReceiver(Context context, boolean isCreated) {
        try {
            final ConnectivityManager connectivityManager = connectivityManager(context);
            // With isCreated false nothing is unregistered; unregistering a receiver that is not
            // registered throws, and the catch logs it.
            if (null == context || null == networkReceiver || !isCreated) return;
            context.unregisterReceiver(networkReceiver);
        } catch (Exception e) { Timber.d(e); }
    }
    
    @SuppressWarnings("deprecation")
    private boolean registerNetworkReceiver(Context context) {
        if (null == context) return false;
        try {
            final IntentFilter intentFilterNet = new IntentFilter();
            intentFilterNet.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkReceiver = new NetworkReceiver();
            context.registerReceiver(networkReceiver, intentFilterNet);
            return true;
        } catch (Exception e) { Timber.d(e); }
        return false;
    }

    private ConnectivityManager connectivityManager(Context context) {
        if (null == context) return null;
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void unregisterNetworkCallback(Context context, boolean isCreated) {
        final ConnectivityManager connectivityManager = connectivityManager(context);
        if (null != connectivityManager && null != networkCallback && isCreated) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private boolean registerNetworkCallback(final Context context) {
        final ConnectivityManager connectivityManager = connectivityManager(context);
        if (connectivityManager == null) return false;
        // These callbacks arrive off the main thread, so they use postValue, which applies the
        // update later on the main thread.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull final Network network) {
                connectedLiveData.postValue(true);
            }

            @Override
            public void onLost(@NonNull final Network network) {
                connectedLiveData.postValue(false);
            }
        };
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        return true;
    }

    public static boolean unRegisterAgent(Context context, NetworkViewModel viewModel, boolean isRegistered) {
        if (null == viewModel) return false;
        viewModel.unRegisterAgent(context, isRegistered);
        // Returns false in every case, whatever the unregister did.
        return false;
    }

    public void unRegisterAgent(Context context, boolean isRegistered) {
        // Uses the same API 26 split as registerNetworkAgent, so the mechanism removed is the one
        // that was added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterNetworkCallback(context, isRegistered);
        } else {
            unregisterNetworkReceiver(context, isRegistered);
        }
    }

    public static boolean registerNetworkAgent(Context context, NetworkViewModel viewModel) {
        if (null == viewModel) return false;
        return viewModel.registerNetworkAgent(context);
    }

    public boolean registerNetworkAgent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return registerNetworkCallback(context);
        } else {
            return registerNetworkReceiver(context);
        }
    }
}
