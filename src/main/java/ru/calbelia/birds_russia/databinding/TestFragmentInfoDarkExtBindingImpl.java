/*
 * Binds the extended dark info layout, whose root is a scroll view, to an activity and an
 * InfoViewModel, and sends clicks on four of its views to the view model. mapBindings fills a
 * 20-slot array from a static id table, and the constructor wires four listeners numbered 1 to 4
 * and then calls invalidateAll. executeBindings attaches the listeners once, and
 * _internalCallbackOnClick reads the current view model and activity when a click arrives. Setters
 * and binding passes share mDirtyFlags under this object's lock.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birds_russia.R;

public class TestFragmentInfoDarkExtBindingImpl extends TestFragmentInfoDarkExtBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 19 come from this table, with the fragment frame at slot 5; the root scroll
        // view and the four clickable views hold slots 0 to 4.
        sViewsWithIds.put(R.id.fragment_frame, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_email, 7);
        sViewsWithIds.put(R.id.text_apps, 8);
        sViewsWithIds.put(R.id.text_purchase, 9);
        sViewsWithIds.put(R.id.image_apps, 10);
        sViewsWithIds.put(R.id.frame_y, 11);
        sViewsWithIds.put(R.id.frame_bw, 12);
        sViewsWithIds.put(R.id.frame_bb, 13);
        sViewsWithIds.put(R.id.frame_bb2, 14);
        sViewsWithIds.put(R.id.frame_d2, 15);
        sViewsWithIds.put(R.id.frame_d3, 16);
        sViewsWithIds.put(R.id.image_purchase, 17);
        sViewsWithIds.put(R.id.text_info, 18);
        sViewsWithIds.put(R.id.guide_v, 19);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;

    public TestFragmentInfoDarkExtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, covering indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TestFragmentInfoDarkExtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: slot 5 becomes fragmentFrame, and slot
        // 0, the root, is passed as scrollView. The six frames in slots 11 to 16 are bound by id
        // only and get no listener.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only slots 0 to 4 have their tags cleared; fragmentFrame, found by id, is left untouched
        // here.
        this.button.setTag(null);
        this.frameAppa.setTag(null);
        this.framePurchase.setTag(null);
        this.imageClose.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 3);
        mCallback35 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        mCallback38 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 4);
        mCallback36 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 2);
        // Runs after the listener fields are assigned, because the pass it queues reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; for example, a word of 0x3 becomes 0x4, which still
                // drives the full listener setup.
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
        // Id 1 selects the activity and id 2 the view model; other ids return false, and a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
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
            // Marks bit 0x1 and announces property 1 to observers; the rebind it requests finds no
            // view that depends on the activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.info.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 likewise only makes hasPendingBindings true, because clicks read the view
            // model directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the word and zeroing it under the lock means any bit set later starts a new
            // pass rather than being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;
        ru.calbelia.birds_russia.views.info.InfoViewModel viewModel = mViewModel;
        // For example, after invalidateAll the word is 0x4 and this block runs; after setViewModel
        // alone it is 0x2 and nothing here happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback36);
            this.frameAppa.setOnClickListener(mCallback37);
            this.frameAppa.setTag("R.id.image_market");
            this.framePurchase.setOnClickListener(mCallback38);
            this.framePurchase.setTag("R.id.image_payment");
            this.imageClose.setOnClickListener(mCallback35);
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



        // Copying both fields to locals first gives the null check and the call the same view
        // model even if a setter runs between them; with a null view model every click is ignored.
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


                    // The button case passes the activity, which may be null, rather than the
                    // clicked view, and so reaches a different onClick overload.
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
