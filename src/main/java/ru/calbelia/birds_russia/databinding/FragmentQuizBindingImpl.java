/*
 * Binds the quiz screen layout to a QuizViewModel. The public constructor collects views into a
 * slot array. The private constructor hands them to FragmentQuizBinding and makes seven click
 * wrappers with source ids 1 to 7. invalidateAll and setViewModel mark bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings takes and clears the bits, and only if bit 0x2 is
 * marked does it attach wrappers and string tags to the clickable views. A click flows back
 * through _internalCallbackOnClick, which gives the view to the model's onClick.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;

/**
 * The binding is the Listener for its own click wrappers, so each bound click reaches this
 * instance's _internalCallbackOnClick.
 */
public class FragmentQuizBindingImpl extends FragmentQuizBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 9 to 23 of the bindings array, while mapBindings fills slots 0
     * to 8 from binding tags. Each slot here must equal the index the private constructor casts;
     * for example, card at 10 is read as bindings[10].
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
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback61;

    /**
     * mapBindings fills 24 slots, one past the highest index 23 in sViewsWithIds. Any higher index
     * would need a larger count to fit in the array.
     */
    public FragmentQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order, not slot order: the CardView
        // from slot 10 and the root ConstraintLayout from slot 0. A view of the wrong type at a
        // slot fails its cast. One ImageView position is passed null, so the base class has no
        // view there in this layout.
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
        // Clears the binding tags mapBindings relied on to find these nine views; executeBindings
        // later assigns string tags to most of them.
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
        mCallback59 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 7 pick the case in _internalCallbackOnClick. Which view a wrapper
        // belongs to is decided only in executeBindings; for example, id 1 goes on imageClose and
        // id 7 on frameButtonNext.
        mCallback57 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 2);
        mCallback62 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 7);
        mCallback60 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 5);
        mCallback58 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 3);
        mCallback56 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        mCallback61 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 6);
        // Marks bit 0x2 so the first executeBindings attaches all listeners; without this, clicks
        // would reach nothing.
        invalidateAll();
    }

    /**
     * mDirtyFlags is first all ones, and this assignment replaces it with 0x2 instead of ORing. A
     * pending 0x1 bit is lost, harmlessly, since executeBindings ties no work to 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true if any bit is set, including a single 0x1 bit that the next pass clears with no
     * view change.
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
     * Handles only variable id 2, through setViewModel; any other id yields false with no effect.
     * A non-null value of another type throws ClassCastException at the cast, while null clears
     * the model.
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
     * Assigns the model before marking 0x1 and asking for a rebind, so clicks use the new model
     * even ahead of executeBindings. notifyPropertyChanged(2) notifies callbacks registered for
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
     * The switch has no cases because no observable field is watched, so field changes never mark
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the bits under one lock, so a bit set by another thread after the copy
     * survives to the next pass. Example: construction leaves 0x2 and setViewModel adds 0x1,
     * giving 0x3, so the first pass wires every view. A later setViewModel leaves only 0x1, the
     * check below fails, and views stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birds_russia.views.quiz.QuizViewModel viewModel = mViewModel;
        // A new model needs no rewiring here because each click looks up mViewModel when it
        // happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameButtonAnswer.setOnClickListener(mCallback60);
            this.frameButtonAnswer.setTag("R.id.frame_button_answer");
            this.frameButtonNext.setOnClickListener(mCallback62);
            this.frameButtonNext.setTag("R.id.frame_button_next");
            this.frameButtonStop.setOnClickListener(mCallback61);
            this.frameButtonStop.setTag("R.id.frame_button_stop");
            this.imageClose.setOnClickListener(mCallback56);
            this.imageClose.setTag("R.id.image_close");
            this.imagePlay.setOnClickListener(mCallback57);
            this.imagePlay.setTag("R.id.image_play");
            this.imageSettings.setOnClickListener(mCallback59);
            this.imageSettings.setTag("R.id.image_settings");
            this.imageShow.setOnClickListener(mCallback58);
            this.imageShow.setTag("R.id.frame_image_show");
            // imageSpec receives a tag but no click listener.
            this.imageSpec.setTag("R.id.image_spec");
        }
    }

    /**
     * Every case reads mViewModel into a local once, keeping the null check and the call on the
     * same object, then passes the clicked view to onClick. A click with no model set does
     * nothing. The model separates buttons by view, not source id, and an id outside 1 to 7
     * matches no case.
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
            // Id 2 is the wrapper set on imagePlay.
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
            // Id 3 is set on imageShow.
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
            // Id 4 is set on imageSettings.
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
            // Id 5 is set on frameButtonAnswer.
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
            // Id 6 is set on frameButtonStop.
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
            // Id 7 is set on frameButtonNext.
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
