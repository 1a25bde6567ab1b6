/*
 * Binds a User to the navigation-header layout. The constructor maps the view tree into six slots
 * and keeps the root, a CircularImageView and a TextView as private fields. Each pass hands the
 * user's photo URL to MainActivityKt.loadImage and writes the name into the text view. setUser and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * mask under the object's lock, and either bit triggers the same full refresh.
 */
package com.lanrador.check4me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;

public class NavHeaderBindingImpl extends NavHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 belong to the root, the image view and the name text view, which have no
        // id; the views with ids take slots 3 to 5.
        sViewsWithIds.put(R.id.spacer, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.edit_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one; a new view in the layout needs both a map entry and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.lanrador.check4me.core.customviews.StatusBarSpacer) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which mapBindings found each view, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so loadImage and setText run even without a user, receiving
        // null for both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so assigning it replaces any pending 0x1 without
                // losing work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same id that setUser passes to notifyPropertyChanged. Any other id returns false.
        if (com.lanrador.check4me.BR.user == variableId) {
            setUser((com.lanrador.check4me.core.database.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lanrador.check4me.core.database.models.User User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps a pending 0x2, so several calls before a frame still produce a single pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; the views change only when executeBindings runs.
        notifyPropertyChanged(com.lanrador.check4me.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the mask under the lock. A setUser that runs during the pass sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.lanrador.check4me.core.database.models.User user = mUser;
        java.lang.String userPhotoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, both userName and userPhotoUrl stay null.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.photoUrl
                    userPhotoUrl = user.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the view and a possibly null URL on every dirty pass; what it shows for
            // null depends on loadImage.
            com.lanrador.check4me.screens.main.MainActivityKt.loadImage(this.mboundView1, userPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
