/*
 * Links a title string to an editable text field in both directions and exposes the layout's views
 * found by id. Construction maps the layout into an 18-slot array, passes the views to the parent,
 * then calls invalidateAll, which marks everything dirty and schedules a pass. Writing the title
 * through setTitle or setVariable raises a dirty bit, and executeBindings later copies the title
 * into the field. User edits flow back through the inverse listener into setTitle. The shared
 * state is the bit mask in mDirtyFlags, which is read and cleared under the object's lock.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chad.library.BR;

import org.dsq.library.R;

public class ActivityReleaseDynamicPostBindingImpl extends ActivityReleaseDynamicPostBinding  {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 2 to 17 come from this table;
     * slot 0 is the root and slot 1 is the title field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.backView, 3);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.titleView, 4);
        sViewsWithIds.put(com.just.agentweb.R.id.recyclerView, 5);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.videoView, 6);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.videoRecyclerView, 7);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.labelView, 8);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.flowLayout, 9);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.radioGroup, 10);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.radioButton1, 11);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.radioButton2, 12);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.tvRemainingTimes, 13);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.btnPay01, 14);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.btnPay02, 15);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.rvGold, 16);
        sViewsWithIds.put(com.androidjks.hl.app.R.id.releaseView, 17);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Title editor in slot 1. It displays the title, and its edits are written back to the title.
     */
    @NonNull
    public final EditText titleEdit;
    // Inverse Binding Event Handlers
    public InverseBindingListener titleEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the title variable
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleEdit);
            String title = ActivityReleaseDynamicPostBindingImpl.this.title;
            boolean bindingNotNull = (ActivityReleaseDynamicPostBindingImpl.this) != (null);
            if (bindingNotNull) {
                // Goes through setTitle so the 0x2 flag is raised and observers of title
                // are notified.
                ActivityReleaseDynamicPostBindingImpl.this.setTitle(callbackArg_0);
            }
        }
    };

    /**
     * Bit mask of pending work: 0x2 means the title changed and 0x8 means a full rebind. It starts
     * at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActivityReleaseDynamicPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 18 slots, indexes 0 to 17,
        // using the id table for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityReleaseDynamicPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[1];
        this.titleEdit.setTag(null);
        // invalidateAll must come after every view field is assigned, because the pass it
        // schedules reads titleEdit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it, because a full rebind already
                // covers any bit that is pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether title or full rebind, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.title changes state. The other two accepted ids still return true, and unknown
        // ids return false. A value that is not a String or null throws ClassCastException at the
        // cast.
        if (BR.content == variableId) {
            // accepted, but not bound to any view
            String value = (java.lang.String) variable;
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.price == variableId) {
            // accepted, but not bound to any view
            String value = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The value is stored before the flag is raised, so the pass that runs next sees it; null
        // is allowed. When the value came from the field itself, TextViewBindingAdapter.setText
        // finds the contents unchanged and leaves the field as it is.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @SuppressWarnings("unused")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable is registered and no
        // field callback can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setTitle that arrives during this pass
        // therefore raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // 0xa is 0x2 | 0x8, so the text is written after a title change or a full rebind. Example:
        // after setTitle alone the mask is 0x2, and 0x2 & 0xa = 0x2, so the text is set; 0x2 & 0x8
        // = 0, so the watcher below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The three null callbacks mean that only the inverse listener reacts to edits.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEdittextandroidTextAttrChanged);
        }
    }
}
