/*
 * Shows a guide page in a WebView under a title, with pull-to-refresh, driven by an injected
 * GuideViewModel. onViewCreated subscribes to the view model's title, link and message LiveData.
 * It then installs the refresh, scroll and WebView callbacks and requests the first load. The
 * scroll listener is attached only between onStart and onStop.
 */
package ru.calbelia.birds_russia.views.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.databinding.FragmentGuideBinding;
import ru.calbelia.birds_russia.di.CreateComponent;

public class GuideFragment extends Fragment implements CreateComponent {

    @Inject
    GuideViewModel viewModel;
    private FragmentGuideBinding binding;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    @Override
    public void onAttach(@NonNull Context context) {
        initComponent();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuideBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Uses the view lifecycle, so layout bindings stop updating once the view is destroyed,
        // even if the fragment instance lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.clearObservers();
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(), next -> {
            // Null or empty titles are skipped, so the previous title stays on screen.
            if (TextUtils.isEmpty(next)) return;
            binding.textTitle.setText(next);
        });
        viewModel.getLinkLiveData().observe(getViewLifecycleOwner(), next -> {
            // The view model publishes an empty link when preferences are missing, and this check
            // keeps that from reaching loadUrl.
            if (TextUtils.isEmpty(next)) return;
            binding.webView.loadUrl(next);
        });
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showMessage);
        binding.swipeLayout.setOnRefreshListener(() -> viewModel.getApps(true));
        // Refresh is allowed only at the very top. A scrollY of 0 enables it, while a scrollY of
        // 120 disables it, so scrolling up inside the content is not taken as a refresh.
        scrollChangedListener = () -> {
            int scrollY = binding.scrollView.getScrollY();
            if (scrollY == 0) {
                binding.swipeLayout.setEnabled(true);
            } else {
                binding.swipeLayout.setEnabled(false);
            }
        };
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The view model returns true for any request carrying a URL, which stops the
                // WebView from loading that URL itself.
                return viewModel.navigate(view, request);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Counts down the view model's refresh counter; the second step, after the content
                // update, lets the spinner hide.
                viewModel.webViewLoadFinished();
            }
        });
        setupViews(binding.fragmentFrame);
        viewModel.getApps(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The tree observer serves the whole view hierarchy, so scrolls of the inner scroll view
        // reach this listener; onStop removes the same instance.
        binding.swipeLayout.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void onStop() {
        binding.swipeLayout.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onStop();
    }

    @Override
    public void initComponent() {
        MainApp.getInstance(requireContext()).visitor().plus(this).inject(this);
    }

    private void setupViews(View root) {
        viewModel.setBackground(root);
    }

    private void showMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
    }
}
