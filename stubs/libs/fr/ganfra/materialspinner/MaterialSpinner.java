// Stand-in for ganfra MaterialSpinner (not served): a plain Spinner (the app sets its adapter and
// item-selected listener).
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {
    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
