/*
 * Hosts the toolbar and the navigation graph, and connects several injected view models. onCreate
 * injects them, sets up Up navigation, and routes message LiveData from asset packs and billing
 * into showMessage. showMessage translates a resource name through MainViewModel and shows the
 * text in a Snackbar. Listeners for assets, notifications and the network are registered at
 * creation and unregistered in onDestroy before the component is cleared.
 */
package ru.calbelia.birds_russia.views.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.databinding.ActivityMainBinding;
import ru.calbelia.birds_russia.di.ManageComponent;
import ru.calbelia.birds_russia.network.NetworkViewModel;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.billing.BillingViewModel;
import ru.calbelia.birds_russia.views.notify.NotificationViewModel;

public class MainActivity extends AppCompatActivity implements ManageComponent {

    @Inject
    MainViewModel viewModel;

    @Inject
    BillingViewModel billingViewModel;

    @Inject
    PlayAssetsViewModel playAssetsViewModel;

    @Inject
    NotificationViewModel notificationViewModel;

    @Inject
    NetworkViewModel networkViewModel;

    private ActivityMainBinding binding;

    private AppBarConfiguration appBarConfiguration;
    /**
     * Hold the results of the notification and network register calls; each unregister call takes
     * its flag and returns the new state.
     */
    private boolean isRegistered, isNetworkRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection comes before super.onCreate, so the view model fields are set before
        // super.onCreate restores any fragments.
        initComponent();

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);

        // Only fragment_home is a top-level destination, so the toolbar shows an Up arrow on every
        // other destination.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.fragment_home)
                .build();
        NavController navController = Navigation.findNavController(
                this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        isRegistered = false;

        // Any earlier message observer is cleared before a new one is attached for this activity.
        playAssetsViewModel.clearMessageObserver();
        playAssetsViewModel.getTranslateKeyLiveData().observe(this,
                playAssetsViewModel.setMessageObserver(this::showMessage));

        billingViewModel.getMessageLiveData().observe(this,
                billingViewModel.setMessageObserver(this::showMessage));

        // When billing runs its SKU action, asset packs are processed with this activity as the
        // argument.
        billingViewModel.setSkuAction(() -> playAssetsViewModel.processPacks(this));

        notificationViewModel.getNotify();

        registerReceivers();
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed here by returning true, so it never reaches super.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Falls back to super when the nav controller cannot move up from the current destination.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes before clearComponent while the injected view models are still in
        // use for the unregister calls.
        unregisterReceivers();
        clearComponent();
        super.onDestroy();
    }

    private void unregisterReceivers() {
        PlayAssetsViewModel.unregisterListener(this, playAssetsViewModel);
        isRegistered = NotificationViewModel.unRegisterReceiver(this, notificationViewModel, isRegistered);
        isNetworkRegistered = NetworkViewModel.unRegisterAgent(this, networkViewModel, isNetworkRegistered);
    }

    private void registerReceivers() {
        PlayAssetsViewModel.registerListener(this, playAssetsViewModel);
        isRegistered = NotificationViewModel.registerReceiver(this, notificationViewModel);
        isNetworkRegistered = NetworkViewModel.registerNetworkAgent(this, networkViewModel);
    }

    private void showMessage(String resourceName) {
        if (TextUtils.isEmpty(resourceName)) {
            return;
        }
        // The translated text arrives through the callback; the indefinite Snackbar stays until
        // its OK action is tapped, which dismisses it, because the action's own handler does
        // nothing.
        viewModel.translate(resourceName, (s) -> Snackbar
                .make(binding.getRoot(), s, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snackbar_action_ok, v -> {})
                .setActionTextColor(android.graphics.Color.YELLOW)
                .show()
        );
    }

    public void setupViews() {
        viewModel.setBackground(binding.contentMain.constraint);
    }

    @Override
    public void clearComponent() {
        MainApp.getInstance(this).visitor().clear(this);
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(this).visitor().plus(this).inject(this);
    }
}
