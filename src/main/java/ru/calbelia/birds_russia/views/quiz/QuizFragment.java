/*
 * Shows a quiz screen by connecting QuizViewModel to the layout. After injection in onAttach,
 * onViewCreated subscribes to each of the view model's LiveData streams and writes texts,
 * visibility and images into the binding. Button taps come back from the view model as a tag
 * string. The fragment passes that tag to processButton with the answer layout and the sound and
 * asset view models, so the quiz logic gets those objects only through these calls. Sound, asset
 * group and network state are wired into SoundViewModel here, and onPause notifies it through
 * onLeave.
 */
package ru.calbelia.birds_russia.views.quiz;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.databinding.FragmentQuizBinding;
import ru.calbelia.birds_russia.di.CreateComponent;
import ru.calbelia.birds_russia.network.GlideUrl;
import ru.calbelia.birds_russia.network.NetworkViewModel;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;

import timber.log.Timber;

public class QuizFragment extends Fragment implements CreateComponent {

    /**
     * Injected fields are package-visible rather than private so that the members injector in this
     * package can assign them directly. They stay null until initComponent runs in onAttach.
     */
    @Inject
    QuizViewModel viewModel;
    @Inject
    SoundViewModel soundViewModel;
    @Inject
    PlayAssetsViewModel playAssetsViewModel;
    @Inject
    NetworkViewModel networkViewModel;
    private FragmentQuizBinding binding;

    public QuizFragment() {
        // require a empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Runs before super.onAttach so that the view models are set before onCreateView and
        // onViewCreated dereference them.
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Lets data binding expressions follow LiveData, tied to the view lifecycle rather than
        // the fragment so the observers end with the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called before any observe call, so each time the view is created it registers its
        // observers on a freshly cleared set.
        viewModel.clearObservers();
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textTitle, text));
        viewModel.getTextAnswerLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textButtonAnswer, text));
        // The stop frame is also switched by the buttonStop stream below. When stop is disabled,
        // only that flag is posted as false and it hides the frame. When stop is enabled, both
        // streams are posted and both make the frame visible.
        viewModel.getTextStopLiveData().observe(getViewLifecycleOwner(), text -> {
            if (text == null) {
                binding.frameButtonStop.setVisibility(View.GONE);
            } else {
                setText(binding.textButtonStop, text);
                binding.frameButtonStop.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getTextNextLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textButtonNext, text));
        viewModel.getTextSoundPlayLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textSoundPlay, text));
        // SoundViewModel writes the same time label further down, so whichever of the two posts
        // last decides the text.
        viewModel.getTextSoundTimeLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textSoundTime, text));
        // Answer, next and stop taps arrive here as tag strings. Handling them needs the answer
        // LinearLayout and both sound view models, which only the fragment holds.
        viewModel.getButtonLiveData().observe(getViewLifecycleOwner(), button -> {
            viewModel.processButton(binding.linear, button, soundViewModel, playAssetsViewModel);
        });
        viewModel.getImageQuestionLiveData().observe(getViewLifecycleOwner(), visible -> {
            if (visible != null && visible) {
                binding.imageQuestion.setVisibility(View.VISIBLE);
            } else {
                binding.imageQuestion.setVisibility(View.INVISIBLE);
            }
        });
        viewModel.getImageSpecLiveData().observe(getViewLifecycleOwner(), visible -> {
            if (visible != null && visible) {
                binding.imageSpec.setVisibility(View.VISIBLE);
            } else {
                binding.imageSpec.setVisibility(View.INVISIBLE);
            }
        });
        // A null container is ignored. Otherwise the spec image is loaded from its URL with the
        // paid flag that was captured when the container was built.
        viewModel.getLoadImageSpecLiveData().observe(getViewLifecycleOwner(), container -> {
            if (container == null) {
                return;
            }
            GlideUrl.with(binding.imageSpec, container.getUrl(), false, container.isPaid());
        });
        viewModel.getSoundPlayLiveData().observe(getViewLifecycleOwner(), config -> {
            soundViewModel.dispatch(config, playAssetsViewModel);
        });
        viewModel.getImagePictureLiveData().observe(getViewLifecycleOwner(), image -> {
            setImage(binding.imageShow, image);
        });
        viewModel.getButtonStopLiveData().observe(getViewLifecycleOwner(), enabled -> {
            if (enabled == null || !enabled) {
                binding.frameButtonStop.setVisibility(View.GONE);
            } else {
                binding.frameButtonStop.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), msg -> {
            showMessage(msg);
        });
        soundViewModel.getIconSoundPlayLiveData().observe(getViewLifecycleOwner(), image -> {
            setImage(binding.imagePlay, image);
        });
        soundViewModel.getTextSoundTimeLiveData().observe(getViewLifecycleOwner(), text -> {
            setText(binding.textSoundTime, text);
        });
        soundViewModel.getMessageLiveData().observe(getViewLifecycleOwner(), msg -> {
            showMessage(msg);
        });
        playAssetsViewModel.clearGroupObserver();
        // setGroupObserver wraps the lambda and returns the observer that is registered.
        // clearGroupObserver runs first, so every view creation installs its own group observer.
        playAssetsViewModel.getGroupLiveData().observe(getViewLifecycleOwner(),
                playAssetsViewModel.setGroupObserver(group -> {
                    soundViewModel.updateGroup(playAssetsViewModel, group);
                }));
        networkViewModel.clearConnectedObserver();
        networkViewModel.getConnectedLiveData().observe(getViewLifecycleOwner(),
                networkViewModel.setConnectedObserver(enabled -> {
                    soundViewModel.setConnected(enabled);
                }));
        setupViews(binding.fragmentFrame);
        // getInfo runs before getQuiz. It calls the preference update methods and posts the
        // labels, and getQuiz then reads the image preference through showSpecImage.
        viewModel.getInfo(this);
        viewModel.getQuiz(binding.linear, soundViewModel, playAssetsViewModel);
    }

    @Override
    public void onPause() {
        // Runs on every pause, not only on final exit, so covering the screen with another one
        // also reaches onLeave.
        soundViewModel.onLeave();
        super.onPause();
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    private void setupViews(View root) {
        viewModel.setBackground(root);
    }

    // A zero resource id hides the image
    private void setImage(ImageView view, int drawableId) {
        if (view == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the image's layout space. Any exception is only logged
        // at debug level and the view keeps its previous state.
        try {
            if (drawableId == 0) {
                view.setVisibility(View.INVISIBLE);
                return;
            }
            view.setImageResource(drawableId);
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        // Null is shown as an empty string, which is how getInfo's null sound time clears the
        // label.
        view.setText(text == null ? "" : text);
    }

    private void showMessage(String text) {
        // Null and empty messages produce no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }

}
