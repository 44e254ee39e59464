/*
 * Concrete binding for the settings views that forwards taps on the close image to the view model.
 * The constructor maps the four views into array slots, builds one click listener and calls
 * invalidateAll, which sets the full-rebind bit 0x4. executeBindings later takes the dirty bits
 * under a lock and attaches the listener only on that full pass. Replacing the view model sets bit
 * 0x2 but changes no view, because the click handler reads mViewModel at the moment of each tap.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birds_russia.R;

public class FragmentSettingsBindingH640dpImpl extends FragmentSettingsBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 get the title and recycler by id; slots 0 and 1, the root frame and close
        // image, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Bit 0x2 marks a replaced view model and 0x4 a full rebind; the -1 start value is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingH640dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, matching the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingH640dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        setRootTag(root);
        // Built with this binding as its Listener and source id 1; _internalCallbackOnClick
        // ignores the id because only one view is clickable.
        mCallback54 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 goes to setActivity and 2 to setViewModel; any other id returns false so the caller
        // learns this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (2 == variableId) {
            setViewModel((ru.calbelia.birds_russia.views.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The field is written before the bit is set, so the rebind it requests already sees the
        // new model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // bound sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birds_russia.views.settings.SettingsViewModel viewModel = mViewModel;


        // Only a full rebind attaches the listener and tag; a view-model change alone (0x2) leaves
        // the views as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageClose.setOnClickListener(mCallback54);
            this.imageClose.setTag("R.id.image_close");
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.calbelia.birds_russia.views.settings.SettingsViewModel viewModel = mViewModel;
        // With no view model the tap is ignored.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_0);
        }
    }
}
