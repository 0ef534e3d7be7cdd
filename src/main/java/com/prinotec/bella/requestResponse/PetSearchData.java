package com.prinotec.bella.requestResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class PetSearchData implements Serializable {

    private int count;
    private ArrayList<Pet> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<Pet> getData() {
        return data;
    }

    public void setData(ArrayList<Pet> data) {
        this.data = data;
    }
}
