/*
 * Wires the language screen's two language buttons and its close icon to LangViewModel through
 * numbered click listeners. The constructor maps the inflated views into slots and stamps each
 * language button with a string-resource tag. It then creates one listener per source id and calls
 * invalidateAll, so the next executeBindings attaches the listeners. Clicks are resolved in
 * _internalCallbackOnClick, which reads the current view model only when a click arrives, so
 * setViewModel never has to reattach anything.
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
 * Binding for the default variant of fragment_lang. Its slots, tags and wiring are the same as in
 * FragmentLangBindingH640dpImpl, with different callback field names.
 */
public class FragmentLangBindingImpl extends FragmentLangBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 4 and 5; slots 0 to 3 are the
        // root and the three views found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_top, 4);
        sViewsWithIds.put(R.id.frame_bot, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public FragmentLangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The language buttons keep a string tag after mapping instead of null; onClick receives
        // the clicked view, so this tag travels with it.
        this.buttonEn.setTag(this.buttonEn.getResources().getString(R.string.tag_lang_en));
        this.buttonRu.setTag(this.buttonRu.getResources().getString(R.string.tag_lang_ru));
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new OnClickListener(this, 2);
        mCallback92 = new OnClickListener(this, 3);
        mCallback90 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit is dropped; that does no
                // harm because executeBindings acts only on bit 0x2, the listener bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 2 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ru.calbelia.birds_russia.views.lang.LangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.calbelia.birds_russia.views.lang.LangViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model, but executeBindings never tests it, so the rebind requested
            // here sets no views; the new model takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set during the binding pass
            // waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birds_russia.views.lang.LangViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonEn.setOnClickListener(mCallback90);
            this.buttonRu.setOnClickListener(mCallback91);
            this.imageClose.setOnClickListener(mCallback92);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                ru.calbelia.birds_russia.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that comes before a view model is set, or after it is cleared, is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                ru.calbelia.birds_russia.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Only the close icon goes to onClose; both language buttons share onClick.
            case 3: {
                // viewModel
                ru.calbelia.birds_russia.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose(callbackArg_0);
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
