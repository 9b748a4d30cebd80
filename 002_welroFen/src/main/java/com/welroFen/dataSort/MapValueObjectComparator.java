package com.welroFen.dataSort;

import com.welroFen.itemModel.ItemModel;

import java.util.Comparator;
import java.util.Map;

public class MapValueObjectComparator implements Comparator<Map.Entry<String, ItemModel>>{
    public int compare(Map.Entry<String, ItemModel> me1, Map.Entry<String, ItemModel> me2) {

    	ItemModel test1 = me1.getValue();
        ItemModel test2 = me2.getValue();

        // The arguments are swapped so entries sort by valid count, highest first.
        return test2.getValidCount().compareTo(test1.getValidCount());

    }
}
