/*
 * A concrete binding that makes four tagged views act as selectors. A click on view N writes N
 * into the bound model's currentType. The constructor maps seven slots, passes the banner and list
 * to the parent, keeps the root and the four entries, creates one listener per entry and calls
 * invalidateAll. The first executeBindings sees bit 0x2, attaches the four listeners and clears
 * the flags. Later calls to setData only replace mData, which each click reads when it happens.
 */
package com.example.module_hp_video_play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_play.BR;
import com.example.module_hp_video_play.R;

/**
 * This object is given to every callback as its listener target, along with that callback's source
 * id from 1 to 4.
 */
public class FragmentHpVideoPlayMainBindingImpl extends FragmentHpVideoPlayMainBinding implements com.example.module_hp_video_play.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the clickable entries, found by their binding_N tags.
        sViewsWithIds.put(R.id.bannerContainer, 5);
        // bannerContainer is in slot 5 and the list is in slot 6, which matches the casts in the
        // constructor.
        sViewsWithIds.put(R.id.ppt_video_list_rv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentHpVideoPlayMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root at 0, entries 1 to 4 and the two id'd views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHpVideoPlayMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 5 as the banner and slot 6 as the list.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.module_hp_video_play.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.module_hp_video_play.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.module_hp_video_play.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.module_hp_video_play.generated.callback.OnClickListener(this, 4);
        // This call comes after the listeners are created, so the queued pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier flags, and 0x2 is the only bit
                // executeBindings checks.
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
        // Any variable id other than data returns false and leaves mData unchanged.
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        // The clicks read mData when they happen, so storing it is enough.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags together under the lock means that bits set
            // during this pass trigger the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2, so this pass attaches listeners 1 to
        // 4; a rebind with no flags set leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    /**
     * Entry N sets the view model's currentType to N; nothing happens while data is unset.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;
        // Ids outside 1 to 4 are ignored; for example, tapping entry 2 sets currentType to 2.
        if (data != null && sourceId >= 1 && sourceId <= 4) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = data.getCurrentType();
            // A model whose currentType is null makes the click do nothing.
            if (dataCurrentType != null) {
                dataCurrentType.setValue(sourceId);
            }
        }
    }
    /**
     * Bit 0x2 marks the click listeners as not yet set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
