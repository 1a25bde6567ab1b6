/*
 * Shows a User's profile values in text views and writes edits in those views back into the same
 * User. setUser and invalidateAll set dirty bits under synchronized(this) and request a rebind.
 * executeBindings then copies the user's strings into the value views, shows each dash view only
 * while its value is empty, and, on a full invalidation, attaches text watchers. Those watchers
 * call the inverse listeners, which read the edited text and pass it to the matching User setter.
 * Bit 0x1 marks a new user and bit 0x2 marks a full rebind.
 */
package com.lanrador.check4me.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrador.check4me.R;
import com.lanrador.check4me.core.database.models.User;
import com.lanrador.check4me.screens.main.MainActivityKt;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.back_button, 21);
        sViewsWithIds.put(R.id.notification_button, 22);
        sViewsWithIds.put(R.id.register_button, 23);
        sViewsWithIds.put(R.id.save_button, 24);
    }
    /**
     * Every bit is set until invalidateAll replaces the flags with 0x2, so hasPendingBindings
     * reports true from construction onward.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Views used only by this class: the dash views receive visibility in executeBindings, while
     * countryValue and dateOfBirthValue also receive text and inverse listeners.
     */
    @NonNull
    private final android.widget.TextView educationalLevelDash;
    @NonNull
    private final android.widget.TextView professionDash;
    @NonNull
    private final android.widget.TextView stateDash;
    @NonNull
    private final android.widget.TextView lgaDash;
    @NonNull
    private final android.widget.TextView countryValue;
    @NonNull
    private final android.widget.TextView countryDash;
    @NonNull
    private final android.widget.TextView dateOfBirthValue;
    @NonNull
    private final android.widget.TextView dateOfBirthDash;
    @NonNull
    private final android.widget.TextView genderDash;
    @NonNull
    private final android.widget.TextView phoneDash;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.lanrador.check4me.core.customviews.StatusBarSpacer) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Replaces the binding tags mapBindings used to find each view with a plain tag: "value"
        // for value views, "dash" for dash views, and null for the photo and the root.
        this.education.setTag("value");
        this.gender.setTag("value");
        this.lga.setTag("value");
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.educationalLevelDash = (android.widget.TextView) bindings[10];
        this.educationalLevelDash.setTag("dash");
        this.professionDash = (android.widget.TextView) bindings[12];
        this.professionDash.setTag("dash");
        this.stateDash = (android.widget.TextView) bindings[14];
        this.stateDash.setTag("dash");
        this.lgaDash = (android.widget.TextView) bindings[16];
        this.lgaDash.setTag("dash");
        this.countryValue = (android.widget.TextView) bindings[17];
        this.countryValue.setTag("value");
        this.countryDash = (android.widget.TextView) bindings[18];
        this.countryDash.setTag("dash");
        this.dateOfBirthValue = (android.widget.TextView) bindings[3];
        this.dateOfBirthValue.setTag("value");
        this.dateOfBirthDash = (android.widget.TextView) bindings[4];
        this.dateOfBirthDash.setTag("dash");
        this.genderDash = (android.widget.TextView) bindings[6];
        this.genderDash.setTag("dash");
        this.phoneDash = (android.widget.TextView) bindings[8];
        this.phoneDash.setTag("dash");
        this.name.setTag("value");
        this.phone.setTag("value");
        this.profession.setTag("value");
        this.profilePhoto.setTag(null);
        this.states.setTag("value");
        setRootTag(root);
        // The inverse listener fields were assigned right after the super call, before this point,
        // and invalidateAll sets 0x2, so the first executeBindings pass also attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, which drops a pending 0x1. The user is
                // still rebound because the 0x3 mask in executeBindings includes 0x2.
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
        // Any other id returns false and leaves the user unchanged.
        boolean variableSet = true;
        // A matching id goes through setUser. A non-User object fails the cast with
        // ClassCastException, while null is accepted and clears the user.
        if (com.lanrador.check4me.BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // The user is stored before the lock is taken, and 0x1 is ORed in, so a pending 0x2 full
        // rebind is kept. notifyPropertyChanged informs listeners registered on this binding, and
        // requestRebind schedules executeBindings.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanrador.check4me.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, the User is not observed. Values changed directly on the
        // same User reach the screen only after another setUser or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the binding work then runs outside
        // it. A setUser arriving meanwhile sets 0x1 again, and its own requestRebind leads to
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUser is read once, so every value below comes from the same user even if setUser runs
        // concurrently.
        User user = mUser;
        String userCountry = null;
        String userName = null;
        String userLocatedLGA = null;
        String userEducationalLevel = null;
        String userPhone = null;
        String userDateOfBirth = null;
        String userGender = null;
        String userPhotoUrl = null;
        String userLocatedState = null;
        String userProfession = null;
        int countryDashVisibility = 0;
        int lgaDashVisibility = 0;
        int educationalLevelDashVisibility = 0;
        int phoneDashVisibility = 0;
        int dateOfBirthDashVisibility = 0;
        int genderDashVisibility = 0;
        int stateDashVisibility = 0;
        int professionDashVisibility = 0;

        // The 0x3 mask covers both a new user (0x1) and a full rebind (0x2). With a null user,
        // every string below stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.country
                    userCountry = user.getCountry();
                    // read user.name
                    userName = user.getName();
                    // read user.locatedLGA
                    userLocatedLGA = user.getLocatedLGA();
                    // read user.educationalLevel
                    userEducationalLevel = user.getEducationalLevel();
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.dateOfBirth
                    userDateOfBirth = user.getDateOfBirth();
                    // read user.gender
                    userGender = user.getGender();
                    // read user.photoUrl
                    userPhotoUrl = user.getPhotoUrl();
                    // read user.locatedState
                    userLocatedState = user.getLocatedState();
                    // read user.profession
                    userProfession = user.getProfession();
                }

                // TextUtils.isEmpty is true for both null and "", so a null user makes every flag
                // true. For example, a country of "" with a name of "Ada" makes userCountryIsEmpty
                // true.
                boolean userCountryIsEmpty = TextUtils.isEmpty(userCountry);
                boolean userLocatedLGAIsEmpty = TextUtils.isEmpty(userLocatedLGA);
                boolean userEducationalLevelIsEmpty = TextUtils.isEmpty(userEducationalLevel);
                boolean userPhoneIsEmpty = TextUtils.isEmpty(userPhone);
                boolean userDateOfBirthIsEmpty = TextUtils.isEmpty(userDateOfBirth);
                boolean userGenderIsEmpty = TextUtils.isEmpty(userGender);
                boolean userLocatedStateIsEmpty = TextUtils.isEmpty(userLocatedState);
                boolean userProfessionIsEmpty = TextUtils.isEmpty(userProfession);
            // Each empty or non-empty outcome sets its own bit in the local copy only; for
            // example, an empty country adds 0x200 and a non-empty one adds 0x100. mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(userCountryIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userLocatedLGAIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userEducationalLevelIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userPhoneIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userDateOfBirthIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userGenderIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userLocatedStateIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userProfessionIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // a dash is shown only while its value is empty
            countryDashVisibility = ((userCountryIsEmpty) ? (View.VISIBLE) : (View.GONE));
            // GONE, rather than INVISIBLE, means a hidden dash takes no space. For example, a
            // locatedLGA of "" gives VISIBLE, while "abc" gives GONE.
            lgaDashVisibility = ((userLocatedLGAIsEmpty) ? (View.VISIBLE) : (View.GONE));
            educationalLevelDashVisibility = ((userEducationalLevelIsEmpty) ? (View.VISIBLE) : (View.GONE));
            phoneDashVisibility = ((userPhoneIsEmpty) ? (View.VISIBLE) : (View.GONE));
            dateOfBirthDashVisibility = ((userDateOfBirthIsEmpty) ? (View.VISIBLE) : (View.GONE));
            genderDashVisibility = ((userGenderIsEmpty) ? (View.VISIBLE) : (View.GONE));
            stateDashVisibility = ((userLocatedStateIsEmpty) ? (View.VISIBLE) : (View.GONE));
            professionDashVisibility = ((userProfessionIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Every value view and dash view is written on each pass that matches the mask. The name
        // view has no dash, so an empty name just shows empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged, so a rebind fires no watcher for values already shown. A changed text
            // does fire the watcher, and the inverse listener then writes that same string back
            // into the user.
            TextViewBindingAdapter.setText(this.education, (userEducationalLevel));
            TextViewBindingAdapter.setText(this.gender, (userGender));
            TextViewBindingAdapter.setText(this.lga, (userLocatedLGA));
            this.educationalLevelDash.setVisibility(educationalLevelDashVisibility);
            this.professionDash.setVisibility(professionDashVisibility);
            this.stateDash.setVisibility(stateDashVisibility);
            this.lgaDash.setVisibility(lgaDashVisibility);
            TextViewBindingAdapter.setText(this.countryValue, (userCountry));
            this.countryDash.setVisibility(countryDashVisibility);
            TextViewBindingAdapter.setText(this.dateOfBirthValue, (userDateOfBirth));
            this.dateOfBirthDash.setVisibility(dateOfBirthDashVisibility);
            this.genderDash.setVisibility(genderDashVisibility);
            this.phoneDash.setVisibility(phoneDashVisibility);
            TextViewBindingAdapter.setText(this.name, (userName));
            TextViewBindingAdapter.setText(this.phone, (userPhone));
            TextViewBindingAdapter.setText(this.profession, (userProfession));
            // loadImage receives the URL even when it is null, which is always the case when the
            // user is null.
            MainActivityKt.loadImage(this.profilePhoto, userPhotoUrl);
            TextViewBindingAdapter.setText(this.states, (userLocatedState));
        }
        // Only 0x2 attaches the watchers, so they are set once per full invalidation, starting
        // with the constructor's. For example, flags of 0x1 rebind the text because 0x1 & 0x3 is
        // nonzero, but skip this block because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-change slot gets a listener: after each edit, the inverse listener
            // for that view copies the view's text into the user.
            TextViewBindingAdapter.setTextWatcher(this.education, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, educationAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.gender, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, genderAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lga, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lgaAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.countryValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, countryAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dateOfBirthValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.profession, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, professionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.states, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, stateAttrChanged);
        }
    }
    /**
     * Runs after every text change in education. While no user is set the typed text is dropped,
     * and because nothing is marked dirty, the write into the user does not trigger a rebind.
     */
    private InverseBindingListener educationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.educationalLevel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(education);
            // localize variables for thread safety
            User user = mUser;
            boolean userNotNull = (user) != (null);
            if (userNotNull) {
                user.setEducationalLevel(callbackArg_0);
            }
        }
    };
    /**
     * Follows the same steps as the education listener; the gender view's text is stored
     * unchanged, with no validation of its content.
     */
    private InverseBindingListener genderAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.gender
            String callbackArg_0 = TextViewBindingAdapter.getTextString(gender);
            // localize variables for thread safety
            User user = mUser;
            boolean userNotNull = (user) != (null);
            if (userNotNull) {
                user.setGender(callbackArg_0);
            }
        }
    };
    /**
     * Copies the lga view's text into the user after each edit; an empty view stores "", not null.
     */
    private InverseBindingListener lgaAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.locatedLGA
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lga);
            // localize variables for thread safety
            User user = mUser;
            boolean userNotNull = (user) != (null);
            if (userNotNull) {
                user.setLocatedLGA(callbackArg_0);
            }
        }
    };
    /**
     * Watches countryValue, a view held only by this class, so this listener and executeBindings
     * are its only readers and writers here.
     */
    private InverseBindingListener countryAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.country
            String callbackArg_0 = TextViewBindingAdapter.getTextString(countryValue);
            // localize variables for thread safety
            User user = mUser;
            boolean userNotNull = (user) != (null);
            if (userNotNull) {
                user.setCountry(callbackArg_0);
            }
        }
    };
    /**
     * The date of birth is stored as whatever text the view holds; no parsing or format check
     * happens on this path.
     */
    private InverseBindingListener dateOfBirthAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.dateOfBirth
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dateOfBirthValue);
            // localize variables for thread safety
            User user = mUser;
            boolean userNotNull = (user) != (null);
            if (userNotNull) {
                user.setDateOfBirth(callbackArg_0);
            }
        }
    };
    /**
     * Writes the name the same way; since name has no dash view, clearing it changes no visibility
     * until the next rebind.
     */
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            User user = mUser;
            boolean userNotNull = (user) != (null);
            if (userNotNull) {
                user.setName(callbackArg_0);
            }
        }
    };
    /**
     * Copies the phone text into the user; the phone dash visibility only updates on a later
     * executeBindings pass.
     */
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            User user = mUser;
            boolean userNotNull = (user) != (null);
            if (userNotNull) {
                user.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Copies the profession text after each edit, dropping it when no user is set, just as the
     * other listeners do.
     */
    private InverseBindingListener professionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.profession
            String callbackArg_0 = TextViewBindingAdapter.getTextString(profession);
            // localize variables for thread safety
            User user = mUser;
            boolean userNotNull = (user) != (null);
            if (userNotNull) {
                user.setProfession(callbackArg_0);
            }
        }
    };
    /**
     * Watches the states view but writes locatedState, the same property executeBindings reads to
     * fill that view.
     */
    private InverseBindingListener stateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.locatedState
            String callbackArg_0 = TextViewBindingAdapter.getTextString(states);
            // localize variables for thread safety
            User user = mUser;
            boolean userNotNull = (user) != (null);
            if (userNotNull) {
                user.setLocatedState(callbackArg_0);
            }
        }
    };
}
