/*
 * Binds the item_user layout, which carries no data variables. bind looks up the name text and the
 * picture under the given root by id. It returns a holder for the root and both views, or throws
 * naming the first id it could not find. The inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and then run the same lookup.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

/**
 * A view binding for instances of the
 * {@code com.prinotec.bella:layout/item_user} layout file.
 *
 * <p>Prefer using {@link #inflate(LayoutInflater)} or
 * {@link #bind(View)} instead.
 */
public final class ItemUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RegularTextView userFullName;

    @NonNull
    public final AppCompatImageView userPicture;

    private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView userFullName,
            @NonNull AppCompatImageView userPicture) {
        this.rootView = rootView;
        this.userFullName = userFullName;
        this.userPicture = userPicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so bind receives the layout's
        // own root; inflating with attach set to true would return the parent instead.
        View root = inflater.inflate(R.layout.item_user, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument overload
            // pairs its null parent with false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, so a single throw covers both views.
        missingId: {
            id = R.id.user_full_name;
            RegularTextView userFullName = ViewBindings.findChildViewById(rootView, id);
            if (userFullName == null) {
                break missingId;
            }

            id = R.id.user_picture;
            AppCompatImageView userPicture = ViewBindings.findChildViewById(rootView, id);
            if (userPicture == null) {
                break missingId;
            }

            // The cast requires the item_user root to be a LinearLayout; any other root type
            // throws ClassCastException.
            return new ItemUserBinding((LinearLayout) rootView, userFullName, userPicture);
        }
        // getResourceName gives the full resource name of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
