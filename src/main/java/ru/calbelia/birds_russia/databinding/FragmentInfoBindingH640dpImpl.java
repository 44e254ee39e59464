/*
 * Concrete binding for fragment_info that routes clicks on five views to the InfoViewModel. The
 * constructor finds all eighteen views in one pass, clears the binding tags on six of them,
 * creates five OnClickListener objects numbered 1 to 5 and marks the binding fully dirty. The
 * first executeBindings then attaches those listeners and sets string tags. Each click returns
 * through _internalCallbackOnClick, which reads mViewModel and mActivity at click time. Because of
 * that, the setters only raise a dirty bit and notify, and the listeners never need attaching
 * again.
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
 * Implementing OnClickListener.Listener lets the five listener objects call back into this
 * instance with their numeric id.
 */
public class FragmentInfoBindingH640dpImpl extends FragmentInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 17 of the bindings array; slots 0 to 5 are filled from views
        // the layout tags for binding, with slot 0 the root.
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
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each listener carries the id given at construction, not the number in its field name; for
     * example mCallback72 has id 2 and goes on buttonEmail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * 18 is the size of the bindings array, one slot for each index 0 to 17 read by the private
     * constructor.
     */
    public FragmentInfoBindingH640dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects; a layout whose views differ in
     * type fails here with ClassCastException.
     */
    private FragmentInfoBindingH640dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags mapBindings used to find these six views; all but fragmentFrame
        // get string tags again in the first executeBindings.
        this.buttonEmail.setTag(null);
        this.buttonReview.setTag(null);
        this.fragmentFrame.setTag(null);
        this.imageApps.setTag(null);
        this.imageClose.setTag(null);
        this.imageLanguage.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 4);
        // These ids are the sourceId values in _internalCallbackOnClick: 1 close image, 2 email
        // button, 3 review button, 4 apps image, 5 language image.
        mCallback72 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 5);
        mCallback73 = new OnClickListener(this, 3);
        mCallback71 = new OnClickListener(this, 1);
        // Runs after all five listener fields are assigned, so the first rebind never attaches a
        // null listener.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x4, the only bit executeBindings acts on, and drops any pending
     * activity or view model bit. In the constructor it also overwrites the all-ones initial value
     * of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x1 and 0x2, which executeBindings reads but does not
     * act on.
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
        // Any id other than 1 or 2 returns false, meaning the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException at the cast.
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
     * Stores the Activity before raising 0x1, so a click after this call already sees it; property
     * id 1 matches the id in setVariable.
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
     * Same sequence with bit 0x2 and property id 2; the rebind it requests changes no view,
     * because executeBindings checks only 0x4.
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
     * No observable fields are registered (the base receives a local field count of 0), so no
     * change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock means a setter running at the same time
        // either lands in this pass or leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;
        ru.calbelia.birds_russia.views.info.InfoViewModel viewModel = mViewModel;
        // Only a full invalidation attaches listeners and tags, so this block runs after
        // construction or invalidateAll but not after a setter. The tags are literal text; for
        // example imageApps gets the string "R.id.image_market", not a resource id.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonEmail.setOnClickListener(mCallback72);
            this.buttonEmail.setTag("R.id.button_email");
            this.buttonReview.setOnClickListener(mCallback73);
            this.buttonReview.setTag("R.id.button_review");
            this.imageApps.setOnClickListener(mCallback74);
            this.imageApps.setTag("R.id.image_market");
            this.imageClose.setOnClickListener(mCallback71);
            this.imageClose.setTag("R.id.image_close");
            this.imageLanguage.setOnClickListener(mCallback75);
            this.imageLanguage.setTag("R.id.image_language");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel when the click happens and does nothing if it is null, so
        // clicks before setViewModel are ignored.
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
            // The email button passes mActivity, which may be null, to onClick instead of the
            // clicked view; the other four cases pass the view.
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
