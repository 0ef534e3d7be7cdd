package com.prinotec.bella.customviews.topsnackbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinotec.bella.databinding.TsnackbarLayoutBinding;
import com.prinotec.bella.databinding.TsnackbarLayoutIncludeBinding;

/**
 * A short message that slides down over the top of the screen for a while and slides away again;
 * a new one takes the place of the one still showing.
 */
public class TSnackbar {

    /** The bar: an icon and the message (R.id.snackbar_text) side by side. */
    public static class SnackbarLayout extends LinearLayout {

        private final TextView messageView;

        public SnackbarLayout(Context context) {
            this(context, null);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            TsnackbarLayoutIncludeBinding include = TsnackbarLayoutIncludeBinding.inflate(LayoutInflater.from(context), this);
            include.snackbarAction.setVisibility(GONE);
            messageView = include.snackbarText;
        }
    }

    private static TSnackbar showing;
    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;
    private final Runnable hide = this::dismiss;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = TsnackbarLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        view.messageView.setText(text);
    }

    /**
     * @param view     any view of the screen; the bar goes over the top of the screen's content
     * @param duration how long it shows, in milliseconds
     */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findParent(view), text, duration);
    }

    public static TSnackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    /** The screen's content frame above the view (or the topmost view group). */
    private static ViewGroup findParent(View view) {
        ViewGroup found = view instanceof ViewGroup ? (ViewGroup) view : null;
        ViewParent parent = view.getParent();
        while (true) {
            if (view.getId() == android.R.id.content && view instanceof FrameLayout) {
                return (ViewGroup) view;
            }
            if (!(parent instanceof View)) {
                return found;
            }
            view = (View) parent;
            if (view instanceof ViewGroup) {
                found = (ViewGroup) view;
            }
            parent = view.getParent();
        }
    }

    /** Puts the picture before the message, {@code size} pixels square. */
    public TSnackbar addIcon(int resourceId, int size) {
        Drawable icon = ContextCompat.getDrawable(view.getContext(), resourceId).mutate();
        icon.setBounds(0, 0, size, size);
        view.messageView.setCompoundDrawables(icon, null, null, null);
        return this;
    }

    public TSnackbar setIconPadding(int padding) {
        view.messageView.setCompoundDrawablePadding(padding);
        return this;
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (showing != null) {
            showing.remove();
        }
        showing = this;
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.post(() -> {
            view.setTranslationY(-view.getHeight());
            view.animate().translationY(0).setDuration(250).start();
        });
        view.postDelayed(hide, duration);
    }

    private void dismiss() {
        view.animate().translationY(-view.getHeight()).setDuration(250).withEndAction(this::remove).start();
    }

    private void remove() {
        view.removeCallbacks(hide);
        view.animate().cancel();
        parent.removeView(view);
        if (showing == this) {
            showing = null;
        }
    }
}
