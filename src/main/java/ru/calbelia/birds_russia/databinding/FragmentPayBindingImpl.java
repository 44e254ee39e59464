/*
 * Wires the payment screen's close icon to PayViewModel. The constructor maps four slots, clears
 * the layout tags, builds a single listener with source id 1 and calls invalidateAll, after which
 * executeBindings attaches that listener. Two variables are accepted, an activity and a view
 * model; the activity is only stored, and the view model is read when a click arrives.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birds_russia.R;

/**
 * Binds fragment_pay. The close button forwards clicks to PayViewModel.onClose through a
 * listener with source id 1.
 */
public class FragmentPayBindingImpl extends FragmentPayBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 come from ids; slots 0 and 1 are the root and the close icon, found
        // through layout tags.
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared after mapping; onClose does not read a tag.
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        setRootTag(root);
        mCallback83 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the listener bit; assigning it drops any pending viewModel bit 0x2,
                // which executeBindings does not test anyway.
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
        // Id 1 takes the activity and id 2 the view model; other ids return false. A non-null
        // value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (2 == variableId) {
            setViewModel((ru.calbelia.birds_russia.views.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Stores the activity without setting a dirty bit or requesting a rebind, so no view is
        // refreshed for it.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.pay.PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The rebind requested here finds only bit 0x2, which sets no views; the click handler
        // picks up the new model directly.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birds_russia.views.pay.PayViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0x4L) != 0) {

            this.imageClose.setOnClickListener(mCallback83);
        }
    }
    /**
     * sourceId is not checked: mCallback83 is the only listener, and it always passes 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.calbelia.birds_russia.views.pay.PayViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is dropped.
        if (viewModelJavaLangObjectNull) {
            viewModel.onClose(callbackArg_0);
        }
    }
}
