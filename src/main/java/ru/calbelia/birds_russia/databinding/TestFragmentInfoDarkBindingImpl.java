/*
 * Binds the dark info layout's views to an activity and an InfoViewModel, and sends clicks on four
 * of those views to the view model. A static id table and mapBindings find the views, and the
 * constructor builds four listeners numbered 1 to 4 and calls invalidateAll. executeBindings
 * attaches the listeners once, and _internalCallbackOnClick reads the current view model and
 * activity only when a click arrives. Setters, hasPendingBindings and executeBindings share one
 * flag word, mDirtyFlags, guarded by this object's lock.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birds_russia.R;

public class TestFragmentInfoDarkBindingImpl extends TestFragmentInfoDarkBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 5 to 12 come from this table,
        // while slots 0 to 4 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_email, 6);
        sViewsWithIds.put(R.id.text_apps, 7);
        sViewsWithIds.put(R.id.text_purchase, 8);
        sViewsWithIds.put(R.id.image_apps, 9);
        sViewsWithIds.put(R.id.image_purchase, 10);
        sViewsWithIds.put(R.id.text_info, 11);
        sViewsWithIds.put(R.id.guide_v, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    public TestFragmentInfoDarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one slot for each index from 0 to 12 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TestFragmentInfoDarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the four clickable views and the root; executeBindings later gives
        // three of them string tags.
        this.button.setTag(null);
        this.fragmentFrame.setTag(null);
        this.frameAppa.setTag(null);
        this.framePurchase.setTag(null);
        this.imageClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 3);
        mCallback50 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        mCallback53 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 4);
        mCallback51 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 2);
        // Called last, so all four listener fields are assigned before any binding pass reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending activity or view model bits are dropped; the
                // 0x4 bit alone already covers all view setup.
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
        // Id 1 is the activity and id 2 the view model; any other id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast, while null is
        // stored as is.
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (2 == variableId) {
            setViewModel((ru.calbelia.birds_russia.views.info.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: after the first pass, setActivity leaves the word at 0x1, so a pass runs
            // but skips the listener block because 0x4 is clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.info.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so no observed object can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a setter that runs during this pass sets its bit
            // in the fresh word and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;
        ru.calbelia.birds_russia.views.info.InfoViewModel viewModel = mViewModel;
        // Only the setup bit matters, because the listeners read the activity and view model at
        // click time and so need no rebinding when either changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback51);
            this.frameAppa.setOnClickListener(mCallback52);
            this.frameAppa.setTag("R.id.image_market");
            this.framePurchase.setOnClickListener(mCallback53);
            this.framePurchase.setTag("R.id.image_payment");
            this.imageClose.setOnClickListener(mCallback50);
            this.imageClose.setTag("R.id.image_close");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.calbelia.birds_russia.views.info.InfoViewModel viewModel1 = mViewModel;
        // activity
        android.app.Activity activity = mActivity;



        // The fields were copied to locals, so one click sees a single view model and activity
        // even if a setter runs meanwhile; a null view model makes every case do nothing, and an
        // unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The button case alone passes the activity, which may be null, instead of the
                    // clicked view, so it calls a different onClick overload.
                    viewModel1.onClick(activity);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
