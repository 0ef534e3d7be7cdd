// Stand-in for ganfra MaterialSpinner (not served): a plain Spinner (the app sets its adapter and
// item-selected listener). Its hint (app:ms_hint) is shown, as in the library, as a first row
// before the adapter's items; the item-selected listener gets the adapter's own positions, so the
// hint is reported as -1.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * Only app:ms_hint is read. The library's other ms_ attributes, such as the underline, floating
 * label, error text and their colours, change nothing here.
 */
public class MaterialSpinner extends Spinner {
    private final CharSequence hint;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        int msHint = context.getResources().getIdentifier("ms_hint", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{msHint});
        hint = a.getText(0);
        a.recycle();
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(hint == null ? adapter : new HintAdapter(adapter));
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        if (hint == null || listener == null) {
            super.setOnItemSelectedListener(listener);
            return;
        }
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(parent, view, position - 1, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    /** The hint row (greyed) followed by the adapter's items. */
    private class HintAdapter extends BaseAdapter {
        private final SpinnerAdapter items;

        HintAdapter(SpinnerAdapter items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? hint : items.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return position == 0 ? hintRow(parent) : items.getView(position - 1, null, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return position == 0 ? hintRow(parent) : items.getDropDownView(position - 1, null, parent);
        }

        private View hintRow(ViewGroup parent) {
            TextView row = new TextView(parent.getContext());
            row.setText(hint);
            row.setTextColor(Color.GRAY);
            return row;
        }
    }
}
