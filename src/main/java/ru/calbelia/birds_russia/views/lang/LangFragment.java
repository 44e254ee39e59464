/*
 * Shows the language picker screen. onAttach injects the LangViewModel, onCreateView binds the
 * layout to it, and onViewCreated ties each language button to one Boolean LiveData of the view
 * model, underlining the button whose value is true. getButtons then reads the current language
 * and publishes it, so the matching button is underlined once the view appears. Any exception
 * while the observers are being set up is only logged, and the remaining steps are skipped.
 */
package ru.calbelia.birds_russia.views.lang;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.databinding.FragmentLangBinding;
import ru.calbelia.birds_russia.di.CreateComponent;

import timber.log.Timber;

public class LangFragment extends Fragment implements CreateComponent {

    /**
     * Position i pairs a button with view model LiveData index i, so this order must match the
     * order the view model uses for languages.
     */
    private final int[] LANG_BUTTON_IDS = {
            R.id.button_en,
            R.id.button_ru
    };

    @Inject
    LangViewModel viewModel;

    private FragmentLangBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModel is already set when onCreateView
        // binds it to the layout.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentLangBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Using the view lifecycle owner stops bound LiveData updates when the view is destroyed,
        // even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Observers left from an earlier view of this fragment are cleared before new ones are
            // added.
            viewModel.clearObservers();

            Activity activity = getActivity();
            if (activity != null) {
                for (int i = 0; i < LANG_BUTTON_IDS.length; i++) {
                    // findViewById returns null when the id is not in the activity's current
                    // layout; setStateButton ignores a null button.
                    final Button button = activity.findViewById(LANG_BUTTON_IDS[i]);
                    viewModel.getLiveData(i).observe(getViewLifecycleOwner(),
                            state -> setStateButton(button, state));
                }
            }

            viewModel.getMessageLiveData().observe(getViewLifecycleOwner(),
                    viewModel.setMessageObserver(this::showMessage));
            setupViews(binding.fragmentFrame);

            // Runs after the observers exist, so the first published selection reaches the
            // buttons.
            viewModel.getButtons(requireContext());

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext())
                .visitor()
                .plus(this)
                .inject(this);
    }

    private void setStateButton(Button button, boolean state) {
        if (button == null) return;
        if (state) {
            // OR sets only the underline bit; the AND with its complement below clears only that
            // bit, leaving other paint flags as they were.
            button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            button.setPaintFlags(button.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
        }
    }

    private void setupViews(View v) {
        viewModel.setBackground(v);
    }

    private void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
    }
}
