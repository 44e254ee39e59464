/*
 * Displays an informational screen whose texts come from an injected InfoViewModel. The view model
 * is injected in onAttach, and the data-binding layout is inflated in onCreateView. In
 * onViewCreated the fragment observes each text LiveData into its view, applies the background and
 * finally asks the view model to load the texts.
 */
package ru.calbelia.birds_russia.views.info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.databinding.FragmentInfoBinding;
import ru.calbelia.birds_russia.di.CreateComponent;

public class InfoFragment extends Fragment implements CreateComponent {

    @Inject
    InfoViewModel viewModel;
    private FragmentInfoBinding binding;

    public InfoFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so viewModel is set before any later lifecycle
        // step uses it.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding also receives the view model and the host activity for the layout's
        // expressions. Its lifecycle owner is the view's, so bound LiveData stops updating when
        // the view is destroyed.
        binding = FragmentInfoBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setActivity(requireActivity());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears observers registered earlier by the view model's base class before new ones are
        // added for this view instance.
        viewModel.clearObservers();
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), title -> setText(binding.textTitle, title));
        viewModel.getTextLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textEmail, text));
        // An empty or null button text is ignored, so the button keeps whatever text the layout
        // gave it.
        viewModel.getButtonLiveData().observe(getViewLifecycleOwner(), text -> {
            if (TextUtils.isEmpty(text)) return;
            binding.buttonEmail.setText(text);
        });
        viewModel.getTextAppsLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textApps, text));
        viewModel.getTextLanguageLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textLanguage, text));
        viewModel.getButtonReviewLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.buttonReview, text));
        viewModel.getTextInAppTitleLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textAppTitle, text));
        viewModel.getTextInAppMessageLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textAppMessage, text));
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);

        setupViews(binding.fragmentFrame);

        // Called after every observer is registered, so values set synchronously from cached
        // translations reach the views immediately.
        viewModel.getInfo();
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext())
                .visitor()
                .plus(this)
                .inject(this);
    }

    private void setupViews(View view) {
        viewModel.setBackground(view);
    }

    /**
     * A null text is shown as "" instead of being passed to the TextView.
     */
    private void setText(TextView view, String text) {
        if (view == null) return;
        view.setText(text == null ? "" : text);
    }

    private void showMessage(String text) {
        if (TextUtils.isEmpty(text)) return;
    }
}
