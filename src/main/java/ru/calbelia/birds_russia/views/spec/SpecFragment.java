/*
 * Shows the detail screen for one species. The fragment binds FragmentSpecBinding to an injected
 * SpecViewModel and observes its LiveData for texts, icons, animations, the image map and
 * messages, then writes each value into its view. In onViewCreated, old observers on all three
 * view models are cleared and new ones are tied to the view lifecycle. The deep link argument is
 * read, the views and the horizontal paged image list are set up, and only after that is the view
 * model asked to load the species. Link taps in the text come back through onClick and are routed
 * to viewModel.navigate.
 */
package ru.calbelia.birds_russia.views.spec;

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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.databinding.FragmentSpecBinding;
import ru.calbelia.birds_russia.di.CreateComponent;
import ru.calbelia.birds_russia.network.GlideUrl;
import ru.calbelia.birds_russia.network.NetworkViewModel;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.common.BTextListener;
import ru.calbelia.birds_russia.views.common.BTextMovement;
import ru.calbelia.birds_russia.views.spec.adapter.DetailAdapter;
import ru.calbelia.birds_russia.views.spec.adapter.TabDecoration;

import timber.log.Timber;

public class SpecFragment extends Fragment implements CreateComponent, BTextListener {
    @Inject
    SpecViewModel viewModel;
    @Inject
    PlayAssetsViewModel playAssetsViewModel;
    @Inject
    BTextMovement textMovement;
    @Inject
    NetworkViewModel networkViewModel;
    private FragmentSpecBinding binding;
    private DetailAdapter adapter;
    private String deepLink;
    // true после первого получения картинок; передаётся в introAnimatorStart
    private boolean onExit;
    /**
     * Held between onAttach and onDetach; showMessage shows no toast while it is null.
     */
    private Context context;


    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so all four @Inject fields are set before any
        // later callback reads them.
        initComponent();

        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpecBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // With the view lifecycle owner set, layout bindings observe the view model's LiveData
        // only while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every observer below is tied to getViewLifecycleOwner, so it stops when the view is
        // destroyed and is registered again on the next onViewCreated.
        viewModel.clearObservers();
        viewModel.getTextSpecLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textSpec, text));
        viewModel.getTextSynonymsLiveData().observe(getViewLifecycleOwner(), text -> {
                // The synonyms line is hidden entirely when the text is null or empty, instead of
                // taking space as a blank line.
                if (TextUtils.isEmpty(text)) {
                    binding.textSynonyms.setVisibility(View.GONE);
                } else {
                    setText(binding.textSynonyms, text);
                    binding.textSynonyms.setVisibility(View.VISIBLE);
                }
            }
        );
        viewModel.getTextDetailsLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textDetails, text));
        viewModel.getTextSoundNameLiveData().observe(getViewLifecycleOwner(), container -> setText(binding.textSoundName, container));
        viewModel.getTextSoundPlayLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textSoundPlay, text));
        viewModel.getTextSoundTimeLiveData().observe(getViewLifecycleOwner(), text -> setText(binding.textSoundTime, text));
        viewModel.getIconSoundPlayLiveData().observe(getViewLifecycleOwner(), id -> setImage(binding.imagePlay, id));
        viewModel.getIconFavoriteLiveData().observe(getViewLifecycleOwner(), id -> setImage(binding.imageFavorite, id));
        // One background value drives both animations; the flag separates the image strip from the
        // title frame.
        viewModel.getAnimateLiveData().observe(getViewLifecycleOwner(), background -> {
            viewModel.startAnimator(binding.linearImages, background, false);
            viewModel.startAnimator(binding.frameTitle, background, true);
        });

        // LiveData delivers only once the view lifecycle is started, after onViewCreated returns,
        // so adapter from setupRecycler is already set here.
        viewModel.getImageMapLiveData().observe(getViewLifecycleOwner(), imageMap -> {
                    adapter.setItems(imageMap);
                    // onExit is false for the first image map and true for every later one.
                    viewModel.introAnimatorStart(binding, onExit);
                    onExit = true;
                }
        );

        // Messages end up as short toasts through showMessage.
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), viewModel.setMessageObserver(this::showMessage));

        playAssetsViewModel.clearGroupObserver();
        // Group changes from the asset player go to viewModel.updateGroup together with the player
        // view model.
        playAssetsViewModel.getGroupLiveData().observe(getViewLifecycleOwner(), playAssetsViewModel.setGroupObserver(groupId -> viewModel.updateGroup(playAssetsViewModel, groupId)));

        networkViewModel.clearConnectedObserver();
        networkViewModel.getConnectedLiveData().observe(getViewLifecycleOwner(), networkViewModel.setConnectedObserver(connected -> viewModel.setConnected(connected)));

        // Without arguments or the "bundle_deep_link" key, deepLink stays null and getSpec
        // receives null.
        if (getArguments() != null) {
            deepLink = getArguments().getString("bundle_deep_link");
        }

        setupViews(binding.fragmentFrame);

        setupRecycler();

        // Called last, so the observers, text links and recycler already exist when results
        // arrive.
        viewModel.getSpec(deepLink, playAssetsViewModel);
    }

    @Override
    public void onDestroy() {
        // onLeave runs in onDestroy, once for each fragment instance, not each time its view is
        // destroyed.
        viewModel.onLeave();
        super.onDestroy();
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    @Override
    public void onClick(String param) {
        // Callback from BTextListener: the tapped link parameter is handed to the view model with
        // the root view for navigation.
        viewModel.navigate(binding.getRoot(), param);
    }

    /**
     * CharSequence overload sets the text as given, without replacing empty or null values.
     */
    private void setText(TextView textView, CharSequence msg) {
        if (textView == null) return;
        textView.setText(msg);
    }

    /**
     * String overload shows empty text for null or empty input.
     */
    private void setText(TextView textView, String msg) {
        if (textView == null) return;
        textView.setText(TextUtils.isEmpty(msg) ? "" : msg);
    }

    /**
     * Applies the container's colour first, then its message; a null container leaves the view
     * untouched.
     */
    private void setText(TextView textView, SpecViewModel.Container container) {
        if (textView == null || container == null) return;
        textView.setTextColor(container.getColor());
        setText(textView, container.getMessage());
    }

    /**
     * Resource id 0 hides the icon with INVISIBLE, so it keeps its space in the layout; failures
     * are logged at debug level.
     */
    private void setImage(ImageView imageView, int id) {
        if (imageView == null) return;
        try {
            if (id == 0) {
                imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.setImageResource(id);
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void setImage(ImageView imageView, String imageUrl) {
        GlideUrl.with(imageView, imageUrl);
    }

    private void setupViews(View view) {
        viewModel.setBackground(view);
        viewModel.setupTextLinks(binding.textDetails, textMovement);
    }

    /**
     * Empty messages, and messages arriving while detached, are dropped.
     */
    private void showMessage(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Horizontal list where PagerSnapHelper settles on one item after each fling, like a pager;
     * TabDecoration is added as an item decoration.
     */
    private void setupRecycler() {
        adapter = new DetailAdapter(viewModel);
        binding.recycler.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        SnapHelper snapHelper = new PagerSnapHelper();

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new TabDecoration());
        snapHelper.attachToRecyclerView(binding.recycler);
    }
}
