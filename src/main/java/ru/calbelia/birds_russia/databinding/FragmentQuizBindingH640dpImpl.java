/*
 * Binds the quiz screen layout to a QuizViewModel. The public constructor maps views into a slot
 * array. The private constructor passes those views to FragmentQuizBinding and builds seven click
 * wrappers with source ids 1 to 7. invalidateAll and setViewModel raise bits in mDirtyFlags under
 * a lock and request a rebind. executeBindings takes and clears those bits, and only when bit 0x2
 * is set does it attach the wrappers and string tags to the clickable views. A click returns
 * through _internalCallbackOnClick, which passes the clicked view to the model's onClick.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;

/**
 * Acts as the Listener for its own click wrappers, so each bound click ends in
 * _internalCallbackOnClick of this instance.
 */
public class FragmentQuizBindingH640dpImpl extends FragmentQuizBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 9 to 23 of the bindings array, while mapBindings fills slots 0
     * to 8 from the views' binding tags. Each slot number here must match the index the private
     * constructor casts; for example, text_title at 9 is read as bindings[9].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.card, 10);
        sViewsWithIds.put(R.id.image_question, 11);
        sViewsWithIds.put(R.id.linear, 12);
        sViewsWithIds.put(R.id.constraint_bottom, 13);
        sViewsWithIds.put(R.id.image_counter, 14);
        sViewsWithIds.put(R.id.text_sound_time, 15);
        sViewsWithIds.put(R.id.text_sound_play, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.text_button_answer, 18);
        sViewsWithIds.put(R.id.text_button_stop, 19);
        sViewsWithIds.put(R.id.text_button_next, 20);
        sViewsWithIds.put(R.id.guide_h, 21);
        sViewsWithIds.put(R.id.guide_v2, 22);
        sViewsWithIds.put(R.id.guide_v3, 23);
    }
    // listeners
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings fills an array of 24 slots, one more than the highest index 23 in sViewsWithIds.
     * A higher index added there would need a larger count, or the slot would fall outside the
     * array.
     */
    public FragmentQuizBindingH640dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentQuizBindingH640dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the CardView
        // comes from slot 10 and the root ConstraintLayout from slot 0. A view of another type at
        // a slot fails its cast here. One ImageView position is given null, so the base class
        // holds no view there for this layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , null
            , (android.widget.ImageView) bindings[4]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these nine views; executeBindings
        // later sets its own string tags on most of them.
        this.fragmentFrame.setTag(null);
        this.frameButtonAnswer.setTag(null);
        this.frameButtonNext.setTag(null);
        this.frameButtonStop.setTag(null);
        this.imageClose.setTag(null);
        this.imagePlay.setTag(null);
        this.imageSettings.setTag(null);
        this.imageShow.setTag(null);
        this.imageSpec.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 6);
        // Source ids 1 to 7 select the case in _internalCallbackOnClick. Which view a wrapper
        // serves is fixed only in executeBindings; for example, id 1 goes on imageClose and id 7
        // on frameButtonNext.
        mCallback13 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 4);
        mCallback11 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 2);
        mCallback16 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 7);
        mCallback14 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 5);
        mCallback12 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 3);
        mCallback10 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        // Raises bit 0x2 so the first executeBindings attaches every listener; without it, no view
        // would react to clicks.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set, and this assignment replaces it rather than ORing into
     * it. Any pending 0x1 bit is therefore dropped, which loses nothing because executeBindings
     * keys no work to 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a lone 0x1 bit that executeBindings clears
     * without touching a view.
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

    /**
     * Accepts only variable id 2, which goes to setViewModel; any other id returns false and
     * changes nothing. A non-null value that is not a QuizViewModel throws ClassCastException at
     * the cast, while null passes the cast and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ru.calbelia.birds_russia.views.quiz.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x1 and requesting a rebind, so clicks read the new model
     * even before executeBindings runs. notifyPropertyChanged(2) informs callbacks registered for
     * property id 2.
     */
    @Override
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.quiz.QuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The switch has no cases because no observable field is watched, so a field change never
     * marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them inside one lock, so a bit set by another thread
     * after the snapshot waits for the next pass. Example: construction leaves 0x2 and
     * setViewModel adds 0x1, giving 0x3, so the first pass wires all views. A later setViewModel
     * leaves only 0x1, the check below fails, and no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birds_russia.views.quiz.QuizViewModel viewModel = mViewModel;
        // A model change needs no rewiring here because each click reads mViewModel at the moment
        // it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameButtonAnswer.setOnClickListener(mCallback14);
            this.frameButtonAnswer.setTag("R.id.frame_button_answer");
            this.frameButtonNext.setOnClickListener(mCallback16);
            this.frameButtonNext.setTag("R.id.frame_button_next");
            this.frameButtonStop.setOnClickListener(mCallback15);
            this.frameButtonStop.setTag("R.id.frame_button_stop");
            this.imageClose.setOnClickListener(mCallback10);
            this.imageClose.setTag("R.id.image_close");
            this.imagePlay.setOnClickListener(mCallback11);
            this.imagePlay.setTag("R.id.image_play");
            this.imageSettings.setOnClickListener(mCallback13);
            this.imageSettings.setTag("R.id.image_settings");
            this.imageShow.setOnClickListener(mCallback12);
            this.imageShow.setTag("R.id.frame_image_show");
            // imageSpec gets a tag but no click listener.
            this.imageSpec.setTag("R.id.image_spec");
        }
    }

    /**
     * Every case reads mViewModel once into a local, so the null check and the call see the same
     * object, then passes the clicked view to onClick. With no model set, the click is dropped.
     * The model tells the buttons apart by the view, not by the source id, and an id outside 1 to
     * 7 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birds_russia.views.quiz.QuizViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {



                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 is the wrapper placed on imagePlay.
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birds_russia.views.quiz.QuizViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {



                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 is placed on imageShow.
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birds_russia.views.quiz.QuizViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {



                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 is placed on imageSettings.
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birds_russia.views.quiz.QuizViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {



                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 is placed on frameButtonAnswer.
            case 5: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birds_russia.views.quiz.QuizViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {



                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 is placed on frameButtonStop.
            case 6: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birds_russia.views.quiz.QuizViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {



                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 is placed on frameButtonNext.
            case 7: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birds_russia.views.quiz.QuizViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {



                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
