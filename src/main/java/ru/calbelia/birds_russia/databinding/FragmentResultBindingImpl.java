package ru.calbelia.birds_russia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birds_russia.R;

/**
 * Binds fragment_result. The close icon and the repeat and close buttons forward clicks to
 * ResultViewModel.onClick with literal "R.id.*" tags, which the view model compares.
 */
public class FragmentResultBindingImpl extends FragmentResultBinding implements ru.calbelia.birds_russia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression go to the slot given here. Slots 0 to 3 hold
     * the root and the clickable views, found through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_results, 5);
        sViewsWithIds.put(R.id.linear_stars, 6);
        sViewsWithIds.put(R.id.text_answers_number, 7);
        sViewsWithIds.put(R.id.text_answers, 8);
        sViewsWithIds.put(R.id.linear, 9);
        sViewsWithIds.put(R.id.text_button_repeat, 10);
        sViewsWithIds.put(R.id.text_button_close, 11);
    }
    // listeners
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback86;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view at that slot, or building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags existed only for mapBindings to find these views. Clearing them leaves
        // each tag free for executeBindings.
        this.fragmentFrame.setTag(null);
        this.frameButtonClose.setTag(null);
        this.frameButtonRepeat.setTag(null);
        this.imageClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 1);
        mCallback85 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 2);
        mCallback86 = new ru.calbelia.birds_russia.generated.callback.OnClickListener(this, 3);
        // This must follow listener creation, because the pass it schedules attaches those
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, the single bit executeBindings acts on, so this re-applies
                // every listener and tag.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only variable this layout takes. Any other id returns false.
        if (2 == variableId) {
            setViewModel((ru.calbelia.birds_russia.views.quiz.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.quiz.ResultViewModel ViewModel) {
        // Clicks read mViewModel when they fire, so a new model applies to the next click without
        // reattaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birds_russia.views.quiz.ResultViewModel viewModel = mViewModel;
        // Listeners and literal tags, which the view model compares, are set once per
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameButtonClose.setOnClickListener(mCallback86);
            this.frameButtonClose.setTag("R.id.frame_button_close");
            this.frameButtonRepeat.setOnClickListener(mCallback85);
            this.frameButtonRepeat.setTag("R.id.frame_button_repeat");
            this.imageClose.setOnClickListener(mCallback84);
            this.imageClose.setTag("R.id.image_close");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source calls the same onClick with the clicked view; the view model tells the
        // views apart by their tags.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birds_russia.views.quiz.ResultViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {
                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birds_russia.views.quiz.ResultViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {
                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birds_russia.views.quiz.ResultViewModel viewModel1 = mViewModel;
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
