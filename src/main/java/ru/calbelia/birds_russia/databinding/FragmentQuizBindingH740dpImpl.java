/*
 * Binds the quiz screen layout to a QuizViewModel, for a layout that also holds a shadow image.
 * The public constructor maps views into a slot array. The private constructor passes those views
 * to FragmentQuizBinding and creates seven click wrappers with source ids 1 to 7. invalidateAll
 * and setViewModel set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * takes and clears the bits and, only when bit 0x2 is present, attaches wrappers and string tags
 * to the clickable views. Clicks come back through _internalCallbackOnClick, which hands the view
 * to the model's onClick.
 */
package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;

/**
 * Implements the wrappers' Listener itself, so every bound click lands in this instance's
 * _internalCallbackOnClick.
 */
public class FragmentQuizBindingH740dpImpl extends FragmentQuizBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 9 to 24 of the bindings array, while mapBindings fills slots 0
     * to 8 from binding tags. Each entry must match the index the private constructor casts; for
     * example, image_shadow at 11 is read as bindings[11].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.card, 10);
        sViewsWithIds.put(R.id.image_shadow, 11);
        sViewsWithIds.put(R.id.image_question, 12);
        sViewsWithIds.put(R.id.linear, 13);
        sViewsWithIds.put(R.id.constraint_bottom, 14);
        sViewsWithIds.put(R.id.image_counter, 15);
        sViewsWithIds.put(R.id.text_sound_time, 16);
        sViewsWithIds.put(R.id.text_sound_play, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.text_button_answer, 19);
        sViewsWithIds.put(R.id.text_button_stop, 20);
        sViewsWithIds.put(R.id.text_button_next, 21);
        sViewsWithIds.put(R.id.guide_h, 22);
        sViewsWithIds.put(R.id.guide_v2, 23);
        sViewsWithIds.put(R.id.guide_v3, 24);
    }
    // listeners
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback66;

    /**
     * mapBindings fills 25 slots, one more than the highest index 24 in sViewsWithIds. Raising
     * that index without raising the count would put the view outside the array.
     */
    public FragmentQuizBindingH740dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentQuizBindingH740dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order: the
        // CardView comes from slot 10, the root ConstraintLayout from slot 0, and the shadow
        // ImageView from slot 11. Every ImageView position receives a view here, and a view of
        // another type at a slot fails its cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the binding tags that mapBindings used to locate these nine views;
        // executeBindings later gives most of them string tags.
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
        mCallback69 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 6);
        // Source ids 1 to 7 choose the case in _internalCallbackOnClick. The view each wrapper
        // serves is set only in executeBindings; for example, id 1 goes on imageClose and id 7 on
        // frameButtonNext.
        mCallback67 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 4);
        mCallback65 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 2);
        mCallback64 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        mCallback70 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 7);
        mCallback68 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 5);
        mCallback66 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2 so the first executeBindings wires every listener; otherwise no view would
        // respond to clicks.
        invalidateAll();
    }

    /**
     * mDirtyFlags begins with all bits set, and invalidateAll overwrites it with 0x2 instead of
     * ORing. A waiting 0x1 bit is therefore discarded, which costs nothing since executeBindings
     * does no work for 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, even a lone 0x1 bit that the next pass clears without
     * touching a view.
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
     * Only variable id 2 is accepted, and it is handed to setViewModel; other ids return false and
     * change nothing. A non-null object that is not a QuizViewModel throws ClassCastException,
     * while null passes the cast and clears the model.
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
     * The model is stored before 0x1 is raised and a rebind is requested, so clicks already use
     * the new model before executeBindings runs. notifyPropertyChanged(2) alerts callbacks
     * registered for property id 2.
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
     * The switch is empty because no observable field is tracked, so a field change never makes
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the bits within one lock, so a bit raised by another thread after the read
     * stays for the next pass. Example: construction leaves 0x2 and setViewModel adds 0x1, giving
     * 0x3, so the first pass wires all views. A later setViewModel leaves just 0x1, the test below
     * fails, and no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birds_russia.views.quiz.QuizViewModel viewModel = mViewModel;
        // Swapping models needs no rewiring here because each click reads mViewModel when it
        // happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameButtonAnswer.setOnClickListener(mCallback68);
            this.frameButtonAnswer.setTag("R.id.frame_button_answer");
            this.frameButtonNext.setOnClickListener(mCallback70);
            this.frameButtonNext.setTag("R.id.frame_button_next");
            this.frameButtonStop.setOnClickListener(mCallback69);
            this.frameButtonStop.setTag("R.id.frame_button_stop");
            this.imageClose.setOnClickListener(mCallback64);
            this.imageClose.setTag("R.id.image_close");
            this.imagePlay.setOnClickListener(mCallback65);
            this.imagePlay.setTag("R.id.image_play");
            this.imageSettings.setOnClickListener(mCallback67);
            this.imageSettings.setTag("R.id.image_settings");
            this.imageShow.setOnClickListener(mCallback66);
            this.imageShow.setTag("R.id.frame_image_show");
            // imageSpec is tagged but gets no click listener.
            this.imageSpec.setTag("R.id.image_spec");
        }
    }

    /**
     * Each case copies mViewModel to a local once, so the null check and the call use the same
     * object, then passes the clicked view to onClick. Without a model, the click is ignored. The
     * model distinguishes buttons by the view, not the source id, and ids outside 1 to 7 match no
     * case.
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
            // Id 2 is the wrapper on imagePlay.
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
            // Id 3 is on imageShow.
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
            // Id 4 is on imageSettings.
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
            // Id 5 is on frameButtonAnswer.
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
            // Id 6 is on frameButtonStop.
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
            // Id 7 is on frameButtonNext.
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
