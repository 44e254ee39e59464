/*
 * Shows the quiz results screen. The fragment injects its ResultViewModel in onAttach and inflates
 * a data-bound layout that also receives the view model. In onViewCreated it connects each text
 * LiveData of the view model to one TextView. It then asks the view model to fill the translated
 * labels through getInfo and to draw the stars and result rows through getResults into the
 * layout's two LinearLayouts. Messages from the view model are passed to showMessage.
 */
package ru.calbelia.birds_russia.views.quiz;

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

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.databinding.FragmentResultBinding;
import ru.calbelia.birds_russia.di.CreateComponent;

public class ResultFragment extends Fragment implements CreateComponent {

    @Inject
    ResultViewModel viewModel;

    private FragmentResultBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModel is already set when later callbacks
        // such as onCreateView read it.
        initComponent(); super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentResultBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // The view lifecycle owner ties binding updates to the view rather than to the fragment,
        // which can outlive its view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState); viewModel.clearObservers();
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), d -> setText(binding.textTitle, d));
        viewModel.getTextResultsLiveData().observe(getViewLifecycleOwner(), d -> setText(binding.textResults, d));
        viewModel.getTextAnswersNumberLiveData().observe(getViewLifecycleOwner(), d -> setText(binding.textAnswersNumber, d));
        viewModel.getTextAnswersLiveData().observe(getViewLifecycleOwner(), d -> setText(binding.textAnswers, d));
        viewModel.getTextRepeatLiveData().observe(getViewLifecycleOwner(), d -> setText(binding.textButtonRepeat, d));
        viewModel.getTextCloseLiveData().observe(getViewLifecycleOwner(), d -> setText(binding.textButtonClose, d));
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);

        // The view model chooses the background colour for the root frame before the content is
        // filled.
        setupViews(binding.fragmentFrame);
        viewModel.getInfo();
        // getResults draws the stars into linearStars and the result rows into linear, both taken
        // from the binding.
        viewModel.getResults(binding.linearStars, binding.linear);
    }

    @Override
    public void initComponent() {
        // Builds this fragment's subcomponent from the application-wide component and fills the
        // @Inject field viewModel. requireContext works here because the host is already set when
        // onAttach runs.
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    private void setupViews(@NonNull View view) {
        viewModel.setBackground(view);
    }

    private void setText(@NonNull TextView textView, @Nullable String data) {
        if (textView == null) return;
        textView.setText((data == null) ? "" : data);
    }

    private void showMessage(@Nullable String message) {
        if (TextUtils.isEmpty(message)) return;
    }
}
