/*
 * Binds the fragment_spec views to a SpecViewModel. Six image views forward taps to the view
 * model's onClick, and the three loop images take their alpha from a LiveData of Float that the
 * view model exposes. All state lives in mDirtyFlags: 0x1 marks a new LiveData value, 0x2 a
 * replaced view model and 0x4 a full rebind. setViewModel, the LiveData observer and invalidateAll
 * set bits and request a rebind; executeBindings consumes them. Listeners are attached only on a
 * full rebind, while any of the three bits re-reads the LiveData, re-registers the observer and
 * reapplies alpha.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birds_russia.R;

public class FragmentSpecBindingImpl extends FragmentSpecBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 25 hold views found by id alone; slots 0 to 6, the root frame and six
        // clickable images, get no entry here.
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.item_mask, 8);
        sViewsWithIds.put(R.id.image_shield_left, 9);
        sViewsWithIds.put(R.id.image_shield_right, 10);
        sViewsWithIds.put(R.id.frame_title, 11);
        sViewsWithIds.put(R.id.image_shadow, 12);
        sViewsWithIds.put(R.id.text_spec, 13);
        sViewsWithIds.put(R.id.linear_images, 14);
        sViewsWithIds.put(R.id.image_finger, 15);
        sViewsWithIds.put(R.id.image_finger_fling, 16);
        sViewsWithIds.put(R.id.scroll_details, 17);
        sViewsWithIds.put(R.id.linear, 18);
        sViewsWithIds.put(R.id.text_synonyms, 19);
        sViewsWithIds.put(R.id.text_details, 20);
        sViewsWithIds.put(R.id.constraint_bottom, 21);
        sViewsWithIds.put(R.id.image_counter, 22);
        sViewsWithIds.put(R.id.text_sound_name, 23);
        sViewsWithIds.put(R.id.text_sound_time, 24);
        sViewsWithIds.put(R.id.text_sound_play, 25);
    }
    /**
     * One listener per clickable image; the number in each name differs from its source id
     * (mCallback43 is id 1 through mCallback48 as id 6).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    /**
     * The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indexes 0 to 25, the highest being textSoundPlay at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observed slot 0 for the alpha LiveData. Casts follow the base
        // constructor's alphabetical order, so the indexes jump about, and swapping two passes the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (ru.calbelia.birds_russia.views.spec.HorizontalRecycler) bindings[7]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags of the seven views in slots 0 to 6.
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        this.imageFavorite.setTag(null);
        this.imagePlay.setTag(null);
        this.imagePlayLoop.setTag(null);
        this.imagePlayLoopPause.setTag(null);
        this.imagePlayLoopPauseAll.setTag(null);
        setRootTag(root);
        // Source ids: 1 close, 2 favorite, 3 play, 4 play loop, 5 play loop pause, 6 play loop
        // pause all, matching the views each listener is attached to in executeBindings.
        mCallback47 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 5);
        mCallback45 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 3);
        mCallback43 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        mCallback48 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 6);
        mCallback46 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 4);
        mCallback44 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 2);
        // Sets 0x4, which is inside the 0x7 mask too, so the first pass attaches listeners and
        // also reads and applies the alpha.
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
        boolean variableSet = true;
        // Only id 2 is accepted, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false.
        if (2 == variableId) {
            setViewModel((ru.calbelia.birds_russia.views.spec.SpecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.spec.SpecViewModel ViewModel) {
        // Writing the field before setting 0x2 lets the next executeBindings read the new model
        // and move the LiveData observation to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed slot 0 is the alpha LiveData registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpecPaidAlphaLiveData((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpecPaidAlphaLiveData(androidx.lifecycle.LiveData<java.lang.Float> ViewModelSpecPaidAlphaLiveData, int fieldId) {
        // Only fieldId 0 counts: it sets 0x1 and returns true, so the base class schedules a
        // rebind; other ids return false and nothing is rebound.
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
            // Copy and clear under the lock; bits set while views are being bound wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelSpecPaidAlphaViewModelSpecPaidAlphaLiveDataGetValue = 0.0f;
        ru.calbelia.birds_russia.views.spec.SpecViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelSpecPaidAlphaLiveData = null;
        java.lang.Float viewModelSpecPaidAlphaViewModelSpecPaidAlphaLiveDataGetValue1 = null;

        // A new value (0x1), a new view model (0x2) or a full rebind (0x4) all require the alpha
        // to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.specPaidAlpha
                viewModelSpecPaidAlphaLiveData = ((viewModel != null) ? viewModel.getSpecPaidAlphaLiveData() : null);
                // Moves observation to the current LiveData, or drops it when there is none, so
                // values from a replaced view model stop marking this binding dirty.
                updateLiveDataRegistration(0, viewModelSpecPaidAlphaLiveData);


                // A null view model, a null LiveData or a null value all end as 0.0f through
                // safeUnbox; with no view model the three loop images become fully transparent,
                // while a value of 0.5f makes them half transparent.
                if (viewModelSpecPaidAlphaLiveData != null) {
                    // read viewModel.specPaidAlpha.getValue()
                    viewModelSpecPaidAlphaViewModelSpecPaidAlphaLiveDataGetValue1 = viewModelSpecPaidAlphaLiveData.getValue();
                }


                // read safeUnbox(viewModel.specPaidAlpha.getValue())
                viewModelSpecPaidAlphaViewModelSpecPaidAlphaLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecPaidAlphaViewModelSpecPaidAlphaLiveDataGetValue1);
        }
        // Listeners and tags do not depend on the view model, since each tap reads mViewModel when
        // it happens, so only a full rebind sets them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageClose.setOnClickListener(mCallback43);
            this.imageClose.setTag("R.id.image_close");
            this.imageFavorite.setOnClickListener(mCallback44);
            this.imageFavorite.setTag("R.id.image_favorite");
            this.imagePlay.setOnClickListener(mCallback45);
            this.imagePlay.setTag("R.id.image_play");
            this.imagePlayLoop.setOnClickListener(mCallback46);
            this.imagePlayLoop.setTag("R.id.image_play_loop");
            this.imagePlayLoopPause.setOnClickListener(mCallback47);
            this.imagePlayLoopPause.setTag("R.id.image_play_loop_pause");
            this.imagePlayLoopPauseAll.setOnClickListener(mCallback48);
            this.imagePlayLoopPauseAll.setTag("R.id.image_play_loop_pause_all");
        }
        // Alpha goes only to the three loop images; the close, favorite and play images are never
        // changed here.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                // View.setAlpha needs API 11, so on older builds the loop images keep their
                // current alpha.
                this.imagePlayLoop.setAlpha(viewModelSpecPaidAlphaViewModelSpecPaidAlphaLiveDataGetValue);
                this.imagePlayLoopPause.setAlpha(viewModelSpecPaidAlphaViewModelSpecPaidAlphaLiveDataGetValue);
                this.imagePlayLoopPauseAll.setAlpha(viewModelSpecPaidAlphaViewModelSpecPaidAlphaLiveDataGetValue);
            }
        }
    }
    /**
     * Each case copies mViewModel into a local, skips the tap when it is null and otherwise calls
     * onClick with the tapped view, so the view model can tell the buttons apart only through that
     * View; an id outside 1 to 6 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 5, the play loop pause image.
            case 5: {
                // viewModel
                ru.calbelia.birds_russia.views.spec.SpecViewModel viewModel5 = mViewModel;
                // viewModel != null
                boolean viewModel5JavaLangObjectNull = false;
                // viewModel != null
                viewModel5JavaLangObjectNull = (viewModel5) != (null);
                if (viewModel5JavaLangObjectNull) {
                    viewModel5.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3, the play image.
            case 3: {
                // viewModel
                ru.calbelia.birds_russia.views.spec.SpecViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModel3JavaLangObjectNull = false;
                // viewModel != null
                viewModel3JavaLangObjectNull = (viewModel3) != (null);
                if (viewModel3JavaLangObjectNull) {
                    viewModel3.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1, the close image.
            case 1: {
                // viewModel
                ru.calbelia.birds_russia.views.spec.SpecViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;
                // viewModel != null
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {
                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6, the play loop pause all image.
            case 6: {
                // viewModel
                ru.calbelia.birds_russia.views.spec.SpecViewModel viewModel6 = mViewModel;
                // viewModel != null
                boolean viewModel6JavaLangObjectNull = false;
                // viewModel != null
                viewModel6JavaLangObjectNull = (viewModel6) != (null);
                if (viewModel6JavaLangObjectNull) {
                    viewModel6.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4, the play loop image.
            case 4: {
                // viewModel
                ru.calbelia.birds_russia.views.spec.SpecViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModel4JavaLangObjectNull = false;
                // viewModel != null
                viewModel4JavaLangObjectNull = (viewModel4) != (null);
                if (viewModel4JavaLangObjectNull) {
                    viewModel4.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2, the favorite image.
            case 2: {
                // viewModel
                ru.calbelia.birds_russia.views.spec.SpecViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModel2JavaLangObjectNull = false;
                // viewModel != null
                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {
                    viewModel2.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
