/*
 * Sorts map entries by their ItemModel valid count, highest first, by comparing the second count
 * to the first; keys are ignored.
 */
package com.welroFen.dataSort;

import com.welroFen.itemModel.ItemModel;

import java.util.Comparator;
import java.util.Map;

public class MapValueObjectComparator implements Comparator<Map.Entry<String, ItemModel>>{
    public int compare(Map.Entry<String, ItemModel> me1, Map.Entry<String, ItemModel> me2) {

    	ItemModel itemModel1 = me1.getValue();
        ItemModel itemModel2 = me2.getValue();

        return itemModel2.getValidCount().compareTo(itemModel1.getValidCount());

    }
}
