/*
 * Concrete binding for fragment_info that sends clicks on five views to the InfoViewModel.
 * Construction maps eighteen views into a bindings array, clears the binding tags on six, builds
 * five OnClickListener objects with ids 1 to 5 and marks the binding fully dirty. The first
 * executeBindings attaches those listeners and sets string tags. Later clicks arrive in
 * _internalCallbackOnClick, which reads the current mViewModel and mActivity. The variable setters
 * only raise dirty bits and notify; they never reattach anything.
 */
package ru.calbelia.birds_russia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.generated.callback.OnClickListener;

/**
 * OnClickListener.Listener is the callback each listener object uses to reach this instance with
 * its id.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fills slots 6 to 17 by view id; slots 0 to 5 come from views the layout tags for
        // binding, slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.fragment_sub, 8);
        sViewsWithIds.put(R.id.text_email, 9);
        sViewsWithIds.put(R.id.text_apps, 10);
        sViewsWithIds.put(R.id.text_language, 11);
        sViewsWithIds.put(R.id.linear_message, 12);
        sViewsWithIds.put(R.id.text_app_title, 13);
        sViewsWithIds.put(R.id.text_app_message, 14);
        sViewsWithIds.put(R.id.text_info, 15);
        sViewsWithIds.put(R.id.guide_v, 16);
        sViewsWithIds.put(R.id.barrier_h, 17);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * A listener's id is what it was built with, not the number in its field name; mCallback6, for
     * example, has id 2 and serves buttonEmail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * The bindings array has 18 slots, indexes 0 to 17, all of which the private constructor
     * reads.
     */
    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or construction throws ClassCastException.
     */
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // These six views were located through binding tags, which are cleared here; five of them
        // are tagged again with strings on the first executeBindings.
        this.buttonEmail.setTag(null);
        this.buttonReview.setTag(null);
        this.fragmentFrame.setTag(null);
        this.imageApps.setTag(null);
        this.imageClose.setTag(null);
        this.imageLanguage.setTag(null);
        // Records this binding on the root view so that binding the same view again finds it.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        // Ids map to views as _internalCallbackOnClick expects: 1 close image, 2 email button, 3
        // review button, 4 apps image, 5 language image.
        mCallback6 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Called only after every listener field is set, so the first rebind sees them all.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, the one bit executeBindings reacts to, discarding any pending
     * 0x1 or 0x2; during construction this replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, even 0x1 or 0x2, which cause no view changes in executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 1 = activity, 2 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 1 and 2 yield false, telling the caller this layout has no such variable;
        // a wrongly typed value fails at the cast with ClassCastException.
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

    /**
     * The field is written before bit 0x1 is raised, so a click right after sees the new Activity;
     * property id 1 matches setVariable.
     */
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Raises 0x2 and notifies property 2; the requested rebind changes nothing on screen, because
     * only 0x4 is checked.
     */
    @Override
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.info.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The base gets a local field count of 0, so there are no observed fields and this always
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags out under the lock keeps a concurrent setter's bit either in this
        // pass or in the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;
        ru.calbelia.birds_russia.views.info.InfoViewModel viewModel = mViewModel;
        // Listeners and tags are attached only when 0x4 is set, after construction or
        // invalidateAll. Each tag is plain text such as "R.id.image_close", not a resource id.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonEmail.setOnClickListener(mCallback6);
            this.buttonEmail.setTag("R.id.button_email");
            this.buttonReview.setOnClickListener(mCallback7);
            this.buttonReview.setTag("R.id.button_review");
            this.imageApps.setOnClickListener(mCallback8);
            this.imageApps.setTag("R.id.image_market");
            this.imageClose.setOnClickListener(mCallback5);
            this.imageClose.setTag("R.id.image_close");
            this.imageLanguage.setOnClickListener(mCallback9);
            this.imageLanguage.setTag("R.id.image_language");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks the current mViewModel and drops the click when it is null, so clicks
        // before setViewModel have no effect.
        switch(sourceId) {
            case 1: {
                // viewModel
                ru.calbelia.birds_russia.views.info.InfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Here the view model receives mActivity, possibly null, in place of the clicked view;
            // every other case passes the view.
            case 2: {
                // activity
                android.app.Activity activity = mActivity;
                // viewModel
                ru.calbelia.birds_russia.views.info.InfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(activity);
                }
                break;
            }
            case 3: {
                // viewModel
                ru.calbelia.birds_russia.views.info.InfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel
                ru.calbelia.birds_russia.views.info.InfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel
                ru.calbelia.birds_russia.views.info.InfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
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
