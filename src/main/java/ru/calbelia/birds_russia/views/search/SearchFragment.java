/*
 * Builds the attribute search screen. Injection runs before attach. The data-binding layout is
 * inflated with the view model, and each view-model LiveData is wired to a text view, the recycler
 * adapter or the specs button. Observers are registered first; then the background and recycler
 * are set up, and the view model is asked for translated texts and the attribute list, so the
 * values those calls publish reach observers that already exist. Attribute clicks from the adapter
 * go straight back to the view model.
 */
package ru.calbelia.birds_russia.views.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.databinding.FragmentSearchBinding;
import ru.calbelia.birds_russia.di.CreateComponent;
import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.common.VerticalDecoration;
import ru.calbelia.birds_russia.views.search.adapter.SearchAdapter;

public class SearchFragment extends Fragment
        implements CreateComponent, SearchAdapter.Listener {

    private FragmentSearchBinding binding;
    private SearchAdapter adapter;

    @Inject
    SearchViewModel viewModel;

    @Inject
    LangManager langManager;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModel and langManager are set before any
        // later lifecycle callback reads them.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        // Binding the view model lets layout expressions call it. The view lifecycle owner lets
        // bound LiveData update the layout only while this view exists.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.clearObservers();
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), t -> setText(binding.textTitle, t));
        viewModel.getTextLiveData().observe(getViewLifecycleOwner(), t -> setText(binding.textSelect, t));
        viewModel.getButtonSpecsLiveData().observe(getViewLifecycleOwner(), t -> setText(binding.textButtonSpecs, t));
        viewModel.getButtonClearLiveData().observe(getViewLifecycleOwner(), t -> setText(binding.textButtonClear, t));
        viewModel.getAttrsLiveData().observe(getViewLifecycleOwner(), list -> {
            // The adapter is created only by setupRecycler below; a list delivered while it is
            // still null is dropped.
            if (adapter == null) return;
            adapter.setItems(list);
        });
        // Passing true hides the paid text when it is null or empty and shows it otherwise.
        viewModel.getTextPaidLiveData().observe(getViewLifecycleOwner(), t -> setText(binding.textPaid, t, true));
        viewModel.getButtonPaidLiveData().observe(getViewLifecycleOwner(), container -> {
            // A null container only disables the button and leaves its alpha as it was.
            if (container == null) {
                binding.frameButtonSpecs.setEnabled(false);
            } else {
                binding.frameButtonSpecs.setEnabled(container.isEnable());
                binding.frameButtonSpecs.setAlpha(container.getAlpha());
            }
        });
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), t -> showMessage(t));

        setupViews(binding.fragmentFrame);
        setupRecycler();
        // These two calls run last because they publish into the LiveData observed above.
        viewModel.getInfo(binding.fragmentFrame);
        viewModel.getAttrs();
    }

    @Override
    public void initComponent() {
        MainApp
                .getInstance(requireContext())
                .visitor()
                .plus(this)
                .inject(this);
    }

    @Override
    public void onClick(Attr attr, String id) {
        viewModel.onClick(attr, id);
    }

    private void setupViews(View view) {
        viewModel.setBackground(view);
    }

    /**
     * Null text is shown as an empty string. Visibility is touched only when isShow is true; for
     * example, "" with isShow gives GONE.
     */
    private void setText(TextView view, String text, boolean isShow) {
        if (view == null) return;
        if (text == null) text = "";
        view.setText(text);
        if (isShow){
            view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void setText(TextView view, String text) {
        setText(view, text, false);
    }

    private void showMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
    }

    private void setupRecycler() {
        // The fragment is the click listener, and the adapter gets the language resolved from the
        // context and the injected manager.
        adapter = new SearchAdapter(this, LangManager.getCurrentLanguage(getContext(), langManager));
        binding.recycler.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false);
        binding.recycler.setLayoutManager(layoutManager);
        // Adds the vertical divider drawable, sized by the 16dp dimension, between list rows.
        VerticalDecoration itemDecoration = new VerticalDecoration(
                getContext(),
                R.dimen.dimen_16dp,
                R.drawable.bg_divider_vert_16);
        binding.recycler.addItemDecoration(itemDecoration);
    }
}
