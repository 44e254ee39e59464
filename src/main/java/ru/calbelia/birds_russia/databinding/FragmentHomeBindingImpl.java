/*
 * Binds an inflated fragment_home view tree to a HomeViewModel. The public constructor has
 * mapBindings fill 17 view slots, which the private constructor then hands to the base class in
 * field order. Dirty bits in mDirtyFlags record what changed: setViewModel, a LiveData change and
 * invalidateAll each set a bit and request a rebind. executeBindings then reads the alpha
 * LiveData, re-registers it as observed field 0 and, on a full rebind, attaches the six shared
 * click callbacks. Those callbacks route back through _internalCallbackOnClick by source id.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birds_russia.R;

/**
 * Binds fragment_home. The six tool icons forward clicks to HomeViewModel.onClick with literal
 * "R.id.*" tags, which the view model compares. The paid icons, quiz and search, take their alpha
 * from the view model's paidButtonsAlpha LiveData.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no <include>, so there are no included bindings to create or keep in
        // step.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 16 are views with an id but no expression. Slot 0 is the root and slots 1 to
        // 6 are the six clickable icons, 17 slots in all.
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.search_edit, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.text_scrolling, 10);
        sViewsWithIds.put(R.id.image_filtered, 11);
        sViewsWithIds.put(R.id.linear, 12);
        sViewsWithIds.put(R.id.text_progress, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.header_recycler, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    /**
     * Each callback is created once in the constructor, keeps its source id and is reused on every
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x4. It is read
     * and written only under synchronized(this), because setters and change notifications can
     * arrive while a rebind runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root before the private constructor runs, so the root must be an
        // inflated fragment_home that still carries its binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field: the paidButtonsAlpha LiveData, local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the root and the six bound icons, which are the views that
        // carry binding markers.
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        this.imageFavorite.setTag(null);
        this.imageInfo.setTag(null);
        this.imagePayment.setTag(null);
        this.imageQuiz.setTag(null);
        this.imageSearch.setTag(null);
        setRootTag(root);
        // The source ids follow the slots: 1 info, 2 quiz, 3 search, 4 favorite, 5 payment, 6
        // close.
        mCallback77 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        mCallback78 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 2);
        mCallback79 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 3);
        mCallback80 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 4);
        mCallback81 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 5);
        mCallback82 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 6);
        // Comes last, so every field and callback is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 already falls inside the 0x7 mask that rereads the
                // alpha, so the other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this binding's own flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is BR.viewModel. Any other id returns false and leaves the binding unchanged; a value
        // of the wrong type fails at the cast.
        if (2 == variableId) {
            setViewModel((ru.calbelia.birds_russia.views.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set, so a new view model rereads the alpha but does not re-attach
            // listeners or tags. Clicks still reach it, because the callback reads mViewModel when
            // the click happens.
            mDirtyFlags |= 0x2L;
        }
        // 2 is BR.viewModel, so observers of this binding learn that its variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaidButtonsAlphaLiveData((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaidButtonsAlphaLiveData(androidx.lifecycle.LiveData<java.lang.Float> ViewModelPaidButtonsAlphaLiveData, int fieldId) {
        // LiveData changes arrive with field id 0, BR._all, which marks the alpha value dirty. Any
        // other field id is ignored and reported as no change.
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
        // The flags are copied and cleared under the lock, so a change that lands during the pass
        // sets fresh bits and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelPaidButtonsAlphaLiveDataFloat1f = 0.0f;
        ru.calbelia.birds_russia.views.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelPaidButtonsAlphaLiveData = null;
        java.lang.Float viewModelPaidButtonsAlphaLiveDataGetValue = null;

        // 0x7 is all three bits: a new view model, a new LiveData value or a full rebind each
        // reread the alpha.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.paidButtonsAlphaLiveData
                viewModelPaidButtonsAlphaLiveData = ((viewModel != null) ? viewModel.getPaidButtonsAlphaLiveData() : null);
                // Moves the observation of local field 0 to the current LiveData, or drops it when
                // the view model or its LiveData is null. Changes are delivered only while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelPaidButtonsAlphaLiveData);


                if (viewModelPaidButtonsAlphaLiveData != null) {
                    // read viewModel.paidButtonsAlphaLiveData.getValue()
                    viewModelPaidButtonsAlphaLiveDataGetValue = viewModelPaidButtonsAlphaLiveData.getValue();
                }


                // read viewModel.paidButtonsAlphaLiveData.getValue() ?? 1f
                // No value is posted until billing has run its extra action, and the icons stay
                // fully visible until then.
                viewModelPaidButtonsAlphaLiveDataFloat1f = ((viewModelPaidButtonsAlphaLiveDataGetValue) != (null)) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaidButtonsAlphaLiveDataGetValue)) : (1f);
        }
        // Only a full rebind, bit 0x4, attaches listeners and string tags. After the constructor
        // cleared the marker tags, these string tags are what the view model later reads from the
        // clicked view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageClose.setOnClickListener(mCallback82);
            // Each tag repeats its own view's id name as text, so a click handler can tell the
            // icons apart by tag alone.
            this.imageClose.setTag("R.id.image_close");
            this.imageFavorite.setOnClickListener(mCallback80);
            this.imageFavorite.setTag("R.id.image_favorite");
            this.imageInfo.setOnClickListener(mCallback77);
            this.imageInfo.setTag("R.id.image_info");
            this.imagePayment.setOnClickListener(mCallback81);
            this.imagePayment.setTag("R.id.image_payment");
            this.imageQuiz.setOnClickListener(mCallback78);
            this.imageQuiz.setTag("R.id.image_quiz");
            this.imageSearch.setOnClickListener(mCallback79);
            this.imageSearch.setTag("R.id.image_search");
        }
        // One value goes to both paid icons.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                // For example, a posted 0.5f makes both icons half transparent. A null LiveData, a
                // null view model or no posted value gives 1f, so they stay opaque. View.setAlpha
                // exists from API 11, hence the guard.
                this.imageQuiz.setAlpha(viewModelPaidButtonsAlphaLiveDataFloat1f);
                this.imageSearch.setAlpha(viewModelPaidButtonsAlphaLiveDataFloat1f);
            }
        }
    }
    /**
     * All six source ids call the same viewModel.onClick with the clicked view, which the view
     * model tells apart by its tag. A null view model drops the click.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 comes from mCallback77, the info icon. The cases differ only in source id
            // and all call the same method, so an id outside 1 to 6 does nothing.
            case 1: {
                // viewModel
                ru.calbelia.birds_russia.views.home.HomeViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;
                // viewModel != null
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {
                    // The clicked view is passed on as it is, and its string tag from the full
                    // rebind identifies it.
                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                ru.calbelia.birds_russia.views.home.HomeViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModel2JavaLangObjectNull = false;
                // viewModel != null
                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {
                    // The quiz icon is clickable at any alpha, since the alpha only changes how it
                    // looks.
                    viewModel2.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel
                ru.calbelia.birds_russia.views.home.HomeViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModel3JavaLangObjectNull = false;
                // viewModel != null
                viewModel3JavaLangObjectNull = (viewModel3) != (null);
                if (viewModel3JavaLangObjectNull) {
                    // The search icon, the other paid icon, also forwards its click whatever its
                    // alpha.
                    viewModel3.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel
                ru.calbelia.birds_russia.views.home.HomeViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModel4JavaLangObjectNull = false;
                // viewModel != null
                viewModel4JavaLangObjectNull = (viewModel4) != (null);
                if (viewModel4JavaLangObjectNull) {
                    // The favorite icon's click, source 4.
                    viewModel4.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel
                ru.calbelia.birds_russia.views.home.HomeViewModel viewModel5 = mViewModel;
                // viewModel != null
                boolean viewModel5JavaLangObjectNull = false;
                // viewModel != null
                viewModel5JavaLangObjectNull = (viewModel5) != (null);
                if (viewModel5JavaLangObjectNull) {
                    // The payment icon's click, source 5.
                    viewModel5.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel
                ru.calbelia.birds_russia.views.home.HomeViewModel viewModel6 = mViewModel;
                // viewModel != null
                boolean viewModel6JavaLangObjectNull = false;
                // viewModel != null
                viewModel6JavaLangObjectNull = (viewModel6) != (null);
                if (viewModel6JavaLangObjectNull) {
                    // The close icon's click, source 6, goes to the same onClick as the rest, so
                    // closing is told apart only by the tag "R.id.image_close".
                    viewModel6.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
