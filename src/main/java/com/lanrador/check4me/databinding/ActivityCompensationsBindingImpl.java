/*
 * Binds the compensations screen and runs two expressions: the user's photo URL goes to the
 * circular image, and the user's points go to a text view. setUser stores the user, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags, then calls loadImage and loadComp when either bit was set.
 */
package com.lanrador.check4me.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrador.check4me.R;

public class ActivityCompensationsBindingImpl extends ActivityCompensationsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 carry expressions and have no ids, so they are found through their binding
        // tags; the id entries start at 3.
        sViewsWithIds.put(R.id.spacer, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.notification_button, 6);
        sViewsWithIds.put(R.id.empty_check, 7);
        sViewsWithIds.put(R.id.loader, 8);
        sViewsWithIds.put(R.id.compensation_list, 9);
    }
    /**
     * Views with no superclass field: the root at 0, the image at 1 and the points text at 2.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public ActivityCompensationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCompensationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields: User is a plain variable, so changes inside a User object do
        // not rebind until setUser is called again.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.lanrador.check4me.core.customviews.StatusBarSpacer) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The same id that setUser passes to notifyPropertyChanged.
        if (com.lanrador.check4me.BR.user == variableId) {
            setUser((com.lanrador.check4me.core.database.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; bit 0x1 is set under the lock before the rebind is requested.
     */
    @Override
    public void setUser(com.lanrador.check4me.core.database.models.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanrador.check4me.BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and then clears the flags under the lock, so changes made during this pass set
        // new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer userPoints = null;
        int userPointsUnboxed = 0;
        java.lang.String userPhotoUrl = null;
        com.lanrador.check4me.core.database.models.User user = mUser;

        // 0x3 covers both setUser and invalidateAll. Example: after setUser alone, dirtyFlags is
        // 0x1, and 0x1 & 0x3 = 0x1, so both views are updated.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user both reads are skipped: userPhotoUrl stays null and safeUnbox
                // turns the null points into 0.
                if (user != null) {
                    // read user.points
                    userPoints = user.getPoints();
                    // read user.photoUrl
                    userPhotoUrl = user.getPhotoUrl();
                }

                // read safeUnbox(user.points)
                userPointsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(userPoints);
        }
        // Same mask as above, so the views are written exactly when values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanrador.check4me.screens.main.MainActivityKt.loadImage(this.mboundView1, userPhotoUrl);
            com.lanrador.check4me.screens.main.MainActivityKt.loadComp(this.mboundView2, userPointsUnboxed);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll leaves 0x2, so the first pass
     * writes with whatever user is set by then, null included.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
