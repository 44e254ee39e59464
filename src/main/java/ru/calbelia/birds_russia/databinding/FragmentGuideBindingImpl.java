package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birds_russia.R;

/**
 * Binds fragment_guide. The close icon forwards to GuideViewModel.onClose, and the refresh
 * indicator of swipeLayout follows the view model's swipe LiveData, which hides it once the page
 * and the guide data have both arrived.
 */
public class FragmentGuideBindingImpl extends FragmentGuideBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are views with an id but no expression. Slot 0 is the root, slot 1 the
        // close icon and slot 2 the swipe layout, 6 slots in all.
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * -1 marks every bit dirty until invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field: the swipe LiveData, local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        // Tags are cleared on the views that carry binding markers.
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        mCallback76 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means everything, 0x2 the view model and 0x1 the LiveData value. Any of
                // these bits, mask 0x7, makes the refreshing state be reread.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted here. Other ids return false.
        if (2 == variableId) {
            setViewModel((ru.calbelia.birds_russia.views.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.guide.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwipeLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLiveData, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. Returning true asks for a rebind
        // with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSwipeLiveDataGetValue = false;
        ru.calbelia.birds_russia.views.guide.GuideViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLiveData = null;
        java.lang.Boolean viewModelSwipeLiveDataGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.swipeLiveData
                viewModelSwipeLiveData = ((viewModel != null) ? viewModel.getSwipeLiveData() : null);
                // Registering under id 0 routes value changes to onFieldChange case 0. A null
                // LiveData drops the previous observer.
                updateLiveDataRegistration(0, viewModelSwipeLiveData);


                if (viewModelSwipeLiveData != null) {
                    // read viewModel.swipeLiveData.getValue()
                    viewModelSwipeLiveDataGetValue1 = viewModelSwipeLiveData.getValue();
                }


                // A null LiveData or a null value both end up as false: no spinner.
                viewModelSwipeLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLiveDataGetValue1);
        }
        // The listener is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageClose.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.swipeLayout.setRefreshing(viewModelSwipeLiveDataGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.calbelia.birds_russia.views.guide.GuideViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Close calls onClose, not onClick.
            viewModel.onClose(callbackArg_0);
        }
    }
}
