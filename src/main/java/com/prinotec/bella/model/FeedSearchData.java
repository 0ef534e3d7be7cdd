/*
 * Pairs an int count with a list of FeedData items; both stay 0 and null until their setters run.
 */
package com.prinotec.bella.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedSearchData implements Serializable {

    private int count;
    private ArrayList<FeedData> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<FeedData> getData() {
        return data;
    }

    public void setData(ArrayList<FeedData> data) {
        this.data = data;
    }
}
