/*
 * A text view that reveals a given text one character at a time. It posts a runnable on the main
 * thread that shows a growing prefix until the full text is shown. animateText restarts the
 * sequence, and detaching from the window cancels it.
 */
package com.prinotec.bella.customviews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that types its text out one character at a time. */
public class TypeWriteTextView extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence fullText = "";
    private int index;
    /**
     * Milliseconds before each step. A change takes effect from the next post, even during an
     * animation.
     */
    private long charDelay = 150;

    private final Runnable typer = new Runnable() {
        @Override
        public void run() {
            // The first run shows an empty prefix, so a text of length n takes n+1 runs. For "Hi"
            // the runs show "", "H", "Hi", then stop at index 3.
            setText(fullText.subSequence(0, index++));
            if (index <= fullText.length()) {
                handler.postDelayed(this, charDelay);
            }
        }
    };

    public TypeWriteTextView(Context context) {
        super(context);
    }

    public TypeWriteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharDelay(long millis) {
        charDelay = millis;
    }

    public void animateText(CharSequence text) {
        fullText = text;
        index = 0;
        setText("");
        // Drops a pending step from an earlier text so two animations do not interleave.
        handler.removeCallbacks(typer);
        handler.postDelayed(typer, charDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops posting steps once the view has left the window.
        handler.removeCallbacks(typer);
        super.onDetachedFromWindow();
    }
}
