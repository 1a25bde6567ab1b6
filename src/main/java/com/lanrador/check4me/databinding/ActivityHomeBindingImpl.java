/*
 * Renders the user held in mUser into the three views that have no ids, which are found by tag; it
 * does not touch the three views with ids. setUser stores the user, sets bit 0x1 and schedules a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, reads photo URL, name and points from the user, and writes them to the views when either
 * bit is set.
 */
package com.lanrador.check4me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;

/**
 * Shows the user's photo, name and points (as naira) in the three views that have no ids.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 hold the tag-found root, photo, name and points, so id slots start at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.empty_check, 5);
        sViewsWithIds.put(R.id.task_overview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tagged views and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order empty-state, loader, list, so slot 5 comes before slot
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the current user, or empty values if none is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 mask in executeBindings, so a full invalidate
                // redraws photo, name and points.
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
        // Only BR.user is accepted; any other id returns false and changes nothing.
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
        // The field is written before the flag, so the pass that the flag triggers sees the new
        // user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that user changed, then requests the rebind that applies
        // it.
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
            // Copies and clears the flags under the lock, so a setUser arriving during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer userPoints = null;
        int userPointsUnboxed = 0;
        java.lang.String userName = null;
        java.lang.String userPhotoUrl = null;
        com.lanrador.check4me.core.database.models.User user = mUser;

        // Example: after setUser alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the values are
        // read. The all-ones start value passes too.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user, name and URL stay null, and safeUnbox turns the null points
                // into 0.
                if (user != null) {
                    // read user.points
                    userPoints = user.getPoints();
                    // read user.name
                    userName = user.getName();
                    // read user.photoUrl
                    userPhotoUrl = user.getPhotoUrl();
                }

                // read safeUnbox(user.points)
                userPointsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(userPoints);
        }
        // Same test as above, so views are written exactly when values were read. All three are
        // written even if only one changed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanrador.check4me.screens.main.MainActivityKt.loadImage(this.mboundView1, userPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
            // Gets the unboxed int, so a user without points shows 0.
            com.lanrador.check4me.screens.main.MainActivityKt.loadComp(this.mboundView3, userPointsUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
