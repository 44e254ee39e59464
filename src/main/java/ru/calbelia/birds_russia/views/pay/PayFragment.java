/*
 * Shows a list of purchasable groups and sends a tap on a row into a payment flow. onAttach
 * injects both view models first, onCreateView binds the layout to PayViewModel, and onViewCreated
 * registers the LiveData observers, builds the recycler and then asks the view model to publish
 * the groups and the title. Observers added here fire only once the view lifecycle has started,
 * and by then setupRecycler has created the adapter that the group observer writes into. Row taps
 * reach onClick through PayAdapter.Listener and are forwarded, with the billing view model, to
 * PayViewModel.onClick.
 */
package ru.calbelia.birds_russia.views.pay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.databinding.FragmentPayBinding;
import ru.calbelia.birds_russia.di.CreateComponent;
import ru.calbelia.birds_russia.views.billing.BillingViewModel;
import ru.calbelia.birds_russia.views.common.Utils;
import ru.calbelia.birds_russia.views.common.VerticalDecoration;
import ru.calbelia.birds_russia.views.pay.adapter.PayAdapter;

public class PayFragment extends Fragment implements CreateComponent, PayAdapter.Listener {
    @Inject PayViewModel viewModel;
    @Inject BillingViewModel billingViewModel;
    private FragmentPayBinding binding;
    private PayAdapter adapter;
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModel and billingViewModel are set before
        // any later lifecycle step reads them.
        initComponent();
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Clearing the context makes showMessage drop toasts that arrive after detach instead of
        // using a stale context.
        context = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPayBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setActivity(requireActivity());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.clearObservers();
        // The adapter receives whole Container snapshots and redraws every row on each emission.
        viewModel.getGroupLiveData().observe(getViewLifecycleOwner(), container -> adapter.setItems(container));
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), s -> setText(binding.textTitle, s));
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), viewModel.setMessageObserver(this::showMessage));
        setupViews(binding.fragmentFrame);
        setupRecycler();
        // Both calls read the holder synchronously and post with setValue, so they must stay on
        // the main thread, as lifecycle callbacks are.
        viewModel.getGroups();
        viewModel.getTranslates();
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    @Override
    public void onClick(int group, int type, Utils.Action action) {
        // The fragment itself is passed so the billing flow has a fragment to start the purchase
        // from.
        viewModel.onClick(this, billingViewModel, group, type, action);
    }

    private void setText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        // A null or empty title is shown as an empty string.
        text = TextUtils.isEmpty(text) ? "" : text;
        textView.setText(text);
    }

    private void setupViews(View view) {
        viewModel.setBackground(view);
    }

    private void showMessage(final String message) {
        // Empty messages produce no toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void refreshRecycler(RecyclerView recycler) {
        recycler.setAdapter(null);
        recycler.setLayoutManager(null);
        while (recycler.getItemDecorationCount() > 0) {
            recycler.removeItemDecorationAt(0);
        }
    }

    private void setupRecycler() {
        adapter = new PayAdapter(viewModel.getPrefRepository(), this);
        binding.recycler.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // The decoration uses the context cached in onAttach, which is still set while the view
        // exists.
        VerticalDecoration decoration = new VerticalDecoration(context, R.dimen.dimen_16dp, R.drawable.bg_divider_gradient_inverse);
        binding.recycler.addItemDecoration(decoration);
    }
}
