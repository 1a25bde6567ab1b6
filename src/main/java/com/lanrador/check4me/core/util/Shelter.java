/*
 * Keeps one binding for its lifetime and toggles only the root's visibility, so the views inside
 * keep their state while hidden.
 */
package com.lanrador.check4me.core.util;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * One screen over an included layout, shown and hidden inside its activity. Subclasses override
 * layout() to return the binding as its own type.
 */
public class Shelter {
    private final ViewDataBinding layout_data_binding;

    public Shelter(ViewDataBinding layout_data_binding) {
        this.layout_data_binding = layout_data_binding;
    }

    public ViewDataBinding getLayout_data_binding() {
        return layout_data_binding;
    }

    public ViewDataBinding layout() {
        return layout_data_binding;
    }

    public void showShelter() {
        layout_data_binding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideShelter() {
        // GONE rather than INVISIBLE, so the hidden screen takes no room in its parent.
        layout_data_binding.getRoot().setVisibility(View.GONE);
    }
}
