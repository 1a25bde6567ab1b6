/*
 * Turns a submission into the text of four TextViews found by tag: task name, description,
 * category and a points label. setSubmission stores the object, raises bit 0x1 and requests a
 * rebind; invalidateAll raises bit 0x2. executeBindings takes and clears the flags under the lock,
 * reads the getters once if either bit is set, and pushes the four strings into slots 1 to 4. The
 * id views in slots 5 to 8 are only handed to the superclass.
 */
package com.lanrador.check4me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.R;

/**
 * Fills the four submission text views from mSubmission. The photo, dates and status icon are set
 * by SubmissionsDetailsShelter.
 */
public class ActivitySubmissionsDetailsBindingImpl extends ActivitySubmissionsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 hold the views without ids, found by tag, so id slots start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_photo, 5);
        sViewsWithIds.put(R.id.statusicon, 6);
        sViewsWithIds.put(R.id.submission_start, 7);
        sViewsWithIds.put(R.id.submission_end, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivitySubmissionsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root, the four tagged text views and the four id views, the highest
        // slot being 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubmissionsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so statusicon from slot 6 comes first and
        // the task photo from slot 5 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each tagged view's marker tag is cleared once it has been mapped, so it carries no
        // leftover tag.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next executeBindings refresh all four texts even if the
                // submission has not changed.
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
        // Only the submission id is accepted; any other id returns false and changes nothing.
        if (com.lanrador.check4me.BR.submission == variableId) {
            setSubmission((com.lanrador.check4me.core.models.Submission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmission(@Nullable com.lanrador.check4me.core.models.Submission Submission) {
        // The field is written before the flag is raised, so a rebind that sees the flag also
        // reads the new object.
        this.mSubmission = Submission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that its submission property changed.
        notifyPropertyChanged(com.lanrador.check4me.BR.submission);
        // Deferred, so several setter calls before the next frame lead to a single executeBindings
        // run.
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
            // Copying and then zeroing under the lock means a setSubmission that arrives during
            // this run raises a fresh flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidLangIntegerTostringSubmissionPoints = null;
        int submissionPoints = 0;
        java.lang.String submissionCategory = null;
        java.lang.String submissionDescription = null;
        com.lanrador.check4me.core.models.Submission submission = mSubmission;
        java.lang.String submissionTaskname = null;

        // The mask 0x3 matches either the submission bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null submission the three strings stay null and points stays 0, so those
                // views go empty and the label reads "0 points".
                if (submission != null) {
                    // read submission.category
                    submissionCategory = submission.getCategory();
                    // read submission.taskname
                    submissionTaskname = submission.getTaskname();
                    // read submission.description
                    submissionDescription = submission.getDescription();
                    // read submission.points
                    submissionPoints = submission.getPoints();
                }
                // read (Integer.toString(submission.points)) + (" points")
                androidLangIntegerTostringSubmissionPoints = (java.lang.Integer.toString(submissionPoints)) + (" points");
        }
        // Same mask as the read step. For example, a submission with 12 points sets mboundView4 to
        // "12 points"; the adapter skips any view whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, submissionTaskname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, submissionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, submissionCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidLangIntegerTostringSubmissionPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): submission
        flag 1 (0x2L): null
    flag mapping end*/
}
