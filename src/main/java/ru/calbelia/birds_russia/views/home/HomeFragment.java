/*
 * Home screen with a horizontal list of groups, a vertical list of Spec items filtered by a search
 * field, a scrolling text line and an asset-pack progress row. HomeViewModel supplies the screen
 * state as LiveData. PlayAssetsViewModel's progress is forwarded into HomeViewModel,
 * BillingViewModel gets an action that updates buttons, and LangManager sets the adapters'
 * language. onViewCreated subscribes first, builds the adapters, and only then asks the view model
 * to load data. The search watcher is attached only while the fragment is resumed.
 */
package ru.calbelia.birds_russia.views.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.databinding.FragmentHomeBinding;
import ru.calbelia.birds_russia.di.CreateComponent;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.billing.BillingViewModel;
import ru.calbelia.birds_russia.views.common.BTextListener;
import ru.calbelia.birds_russia.views.common.BTextMovement;
import ru.calbelia.birds_russia.views.common.HorizontalDecoration;
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.common.VerticalDecoration;
import ru.calbelia.birds_russia.views.home.adapter.GroupAdapter;
import ru.calbelia.birds_russia.views.home.adapter.SpecAdapter;

import timber.log.Timber;

public class HomeFragment extends Fragment implements CreateComponent, BTextListener,
        GroupAdapter.Listener, SpecAdapter.Listener {

    private FragmentHomeBinding binding;
    /**
     * Set in onAttach and cleared in onDetach; the list decorations read it, and it is null
     * outside that span.
     */
    private Context context;
    @Inject
    HomeViewModel viewModel;
    @Inject
    BillingViewModel billingViewModel;
    @Inject
    PlayAssetsViewModel playAssetsViewModel;
    @Inject
    LangManager langManager;
    @Inject
    BTextMovement textMovement;
    private GroupAdapter groupAdapter;
    private SpecAdapter adapter;
    /**
     * Search watcher for the current resumed period, replaced on every onResume.
     */
    private HomeEditWatcherAdapter adapterText;

    @Override
    public void onAttach(@NonNull Context context)  {
        initComponent();
        super.onAttach(context);
        // Injection precedes super.onAttach, so the injected fields are set before onCreateView
        // binds viewModel.
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.clearObservers();
        viewModel.getGroupLiveData().observe(getViewLifecycleOwner(), next -> {
            // These observers are added before setupGroupRecycler and setupRecycler run, so the
            // null checks cover a value arriving while an adapter is missing. LiveData normally
            // delivers only once the view lifecycle has started, which is after onViewCreated.
            if (groupAdapter == null) return;
            groupAdapter.setItems(next);
        });
        viewModel.getSpecLiveData().observe(getViewLifecycleOwner(), next -> {
            if (adapter == null) return;
            adapter.setItems(next);
        });
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), title -> {
            setText(binding.textTitle, title);
        });
        viewModel.getHintLiveData().observe(getViewLifecycleOwner(), title -> {
            setHint(binding.searchEdit, title);
        });
        // The emitted value is ignored. Any emission empties the search field and drops its focus,
        // and while the watcher is registered this also re-filters the list with an empty string.
        viewModel.getClearEditLiveData().observe(getViewLifecycleOwner(), next -> {
            binding.searchEdit.setText("");
            binding.searchEdit.clearFocus();
        });
        viewModel.getTextScrollLiveData().observe(getViewLifecycleOwner(), next -> {
            setText(binding.textScrolling, next);
            // Called after the text is set, so the animation works on the new content.
            viewModel.animate(binding.scrollView);
        });
        viewModel.getShowCloseLiveData().observe(getViewLifecycleOwner(), next -> {
            // Null counts as false and hides the close icon with GONE, which frees its space.
            if (next != null && next) binding.imageClose.setVisibility(View.VISIBLE);
            else binding.imageClose.setVisibility(View.GONE);
        });
        viewModel.getShowFilterLiveData().observe(getViewLifecycleOwner(), next -> {
            if (next != null && next) {
                binding.imageFiltered.setVisibility(View.VISIBLE);
                binding.textScrolling.setTextColor(Color.BLACK);
                binding.textScrolling.setBackgroundResource(R.drawable.bg_text_round);
            } else {
                // INVISIBLE keeps the filter icon's space, so the layout does not shift. The text
                // switches from black on a rounded background to white with no background.
                binding.imageFiltered.setVisibility(View.INVISIBLE);
                binding.textScrolling.setTextColor(Color.WHITE);
                binding.textScrolling.setBackground(null);
            }
        });
        viewModel.getAssetsLiveData().observe(getViewLifecycleOwner(), next -> {
            // A null value or status COMPLETED hides the progress row. Every other status shows the
            // name and progress.
            if (next != null && next.getStatus() != AssetPackStatus.COMPLETED) {
                binding.textProgress.setText(next.getName());
                binding.progress.setProgress(next.getProgress());
                binding.linear.setVisibility(View.VISIBLE);
            } else {
                binding.linear.setVisibility(View.GONE);
            }
        });
        // Messages end in showMessage, which ignores empty text and otherwise shows a short toast.
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), viewModel.setMessageObserver(message -> showMessage(message)));

        // clearAssetsObserver runs before the new observer is registered, and every progress value
        // is forwarded to HomeViewModel.setProgress.
        playAssetsViewModel.clearAssetsObserver();
        playAssetsViewModel.getAssetsLiveData().observe(getViewLifecycleOwner(), playAssetsViewModel.setAssetsObserver(next -> viewModel.setProgress(next)));

        billingViewModel.setExtraAction(() -> viewModel.updateButtons());

        // The adapters are built before the load calls below, so incoming lists have an adapter to
        // fill.
        setupViews(binding.fragmentFrame);
        setupGroupRecycler();
        setupRecycler();
        viewModel.getGroups();
        viewModel.getGroup();
        viewModel.getTranslates();
        viewModel.getAttributes();
        viewModel.getSounds();
        playAssetsViewModel.processPacks(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on resume and removed on pause, so at most one watcher is attached, and search
        // input filters only while the screen is in front.
        registerEditListener();
    }

    @Override
    public void onPause() {
        unRegisterEditListener();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    @Override
    public void onClick(String code) {
        viewModel.navigate(this, code, () -> {});
    }

    @Override
    public void onClick(int pos) {
        viewModel.onClick(pos);
    }

    @Override
    public void onClick(Spec spec, boolean play) {
        viewModel.onClick(binding.getRoot(), spec, play);
    }

    private void unRegisterEditListener() {
        try {
            // Nothing to remove if no watcher was ever created.
            if (adapterText == null) return;
            binding.searchEdit.removeTextChangedListener(adapterText);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void registerEditListener() {
        try {
            adapterText = new HomeEditWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable next) {
                    // Every change re-runs the adapter's filter with the full current text, so
                    // deleting all characters filters with an empty string.
                    if (adapter != null &&  adapter.getFilter() != null && next != null) {
                        adapter.getFilter().filter(next.toString());
                    }
                }
            };
            binding.searchEdit.addTextChangedListener(adapterText);
            // Setting the focus listener replaces any earlier one, so repeated resumes do not
            // stack listeners.
            binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    viewModel.onFocusEditText(hasFocus);
                }
            });
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void setHint(EditText edit, String title) {
        // An empty title leaves the current hint unchanged.
        if (edit == null || TextUtils.isEmpty(title)) return;
        edit.setHint(title);
    }

    private void setText(TextView textView, CharSequence text) {
        if (textView == null) return;
        // Null or empty text becomes "", so unlike setHint this clears the view.
        text = TextUtils.isEmpty(text) ? "" : text;
        textView.setText(text);
    }

    private void setupViews(View root) {
        viewModel.setBackground(root);
    }

    private void showMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void setupGroupRecycler() {
        // The language is read once at view creation, and the adapter keeps that value.
        groupAdapter = new GroupAdapter(this, LangManager.getCurrentLanguage(getContext(), langManager));
        binding.headerRecycler.setAdapter(groupAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext(),
                RecyclerView.HORIZONTAL,false);
        binding.headerRecycler.setLayoutManager(mLayoutManager);
        // Uses the context saved in onAttach, a 16dp dimension and a horizontal divider drawable
        // between group items.
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDecoration(
                context,
                R.dimen.dimen_16dp,
                R.drawable.bg_divider_horz);
        binding.headerRecycler.addItemDecoration(itemDecoration);
    }

    private void setupRecycler() {
        adapter = new SpecAdapter(this, LangManager.getCurrentLanguage(getContext(), langManager));
        binding.recycler.setAdapter(adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL,false);
        binding.recycler.setLayoutManager(mLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new VerticalDecoration(
                context,
                R.dimen.dimen_16dp,
                R.drawable.bg_divider_vert);
        binding.recycler.addItemDecoration(itemDecoration);
    }

    /**
     * Supplies empty beforeTextChanged and onTextChanged, so the search watcher overrides only
     * afterTextChanged.
     */
    private static abstract class HomeEditWatcherAdapter implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
    }
}
