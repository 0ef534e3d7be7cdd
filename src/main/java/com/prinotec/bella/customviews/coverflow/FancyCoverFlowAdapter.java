package com.prinotec.bella.customviews.coverflow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** The adapter of a {@link FancyCoverFlow}: subclasses build each item in {@link #getCoverFlowItem}. */
public abstract class FancyCoverFlowAdapter extends BaseAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCoverFlowItem(position, convertView, parent);
    }

    /**
     * @param reusableView a view built earlier by this method, to fill again, or null
     */
    public abstract View getCoverFlowItem(int position, View reusableView, ViewGroup parent);
}
