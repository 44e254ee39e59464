/*
 * Settings screen that shows a title, a background and the edited setting groups in a vertical
 * RecyclerView. SettingsViewModel is injected through the application component in onAttach.
 * onViewCreated clears old observers on the view model, subscribes to its title, groups and
 * message LiveData, builds the adapter, and then asks the view model to load the settings and the
 * title. A null groups value only redraws the rows already in the adapter, while a list replaces
 * them. Row clicks are forwarded to the view model, and onPause asks it to persist preferences
 * through onLeave.
 */
package ru.calbelia.birds_russia.views.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.databinding.FragmentSettingsBinding;
import ru.calbelia.birds_russia.di.CreateComponent;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.views.settings.adapter.SettingAdapter;

public class SettingsFragment extends Fragment implements CreateComponent, SettingAdapter.Listener {

    @Inject
    SettingsViewModel viewModel;

    private FragmentSettingsBinding binding;

    private SettingAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModel is already set when the later
        // lifecycle callbacks use it.
        initComponent();
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding receives the view model and the activity as layout variables. The view
        // lifecycle owner lets LiveData used in binding expressions update while the view exists.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setActivity(requireActivity());
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are added only after this call, so it cannot remove the ones registered just
        // below.
        viewModel.clearObservers();

        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), value -> setText(binding.textTitle, value));
        viewModel.getSettingGroupsLiveData().observe(getViewLifecycleOwner(), result -> {
            // adapter stays null until setupRecycler runs further down; a value that arrives while
            // it is null is dropped.
            if (adapter == null) return;
            // The view model posts null after a setting is changed in place, so the existing rows
            // only need to be redrawn.
            if (result == null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.setItems(result);
            }
        });
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);

        setupViews(binding.fragmentFrame);
        setupRecycler();
        // The view model uses its cached setting groups when they are valid and otherwise loads
        // them from the repository; the title comes from cached translations.
        viewModel.getSettings(getContext());
        viewModel.getInfo();
    }

    @Override
    public void initComponent() {
        // Builds this fragment's subcomponent from the application's visitor and fills the @Inject
        // viewModel field.
        MainApp.getInstance(requireContext())
                .visitor()
                .plus(this)
                .inject(this);
    }

    @Override
    public void onPause() {
        // Preferences are written before the fragment finishes pausing.
        viewModel.onLeave(this);
        super.onPause();
    }

    @Override
    public void onClick(@NonNull Setting entry) {
        viewModel.onClick(this, entry);
    }

    private void setText(TextView textView, String value) {
        if (textView == null) return;
        textView.setText(value == null ? "" : value);
    }

    private void showMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
    }

    private void setupViews(View view) {
        viewModel.setBackground(view);
    }

    private void setupRecycler() {
        // A layout without a recycler leaves adapter null, and the groups observer then ignores
        // every update.
        if (binding.recycler == null) return;
        // The language is read once here, so the adapter keeps using that value for its whole
        // life.
        adapter = new SettingAdapter(viewModel.getPrefRepository(), viewModel.getCurrentLang(getContext()), this);
        binding.recycler.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
    }
}
