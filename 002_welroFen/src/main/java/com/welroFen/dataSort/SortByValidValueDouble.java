/*
 * Sorts a word-to-score map into a new LinkedHashMap whose iteration order is descending by score;
 * the input map itself is not modified.
 */
package com.welroFen.dataSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SortByValidValueDouble {
	/**
	 * Returns the same entries ordered by value, highest first.
	 */
	public static Map<String, Double> sortMapByValue(Map<String, Double> map) {
		List<Map.Entry<String, Double>> entryList = new ArrayList<Map.Entry<String, Double>>(map.entrySet());
		Collections.sort(entryList, new Comparator<Map.Entry<String, Double>>() {
			public int compare(Map.Entry<String, Double> me1, Map.Entry<String, Double> me2) {
				// Comparing the second value to the first reverses natural order, so {a=1.0,
				// b=3.0} becomes {b=3.0, a=1.0}; equal values keep the input's iteration order
				// because the sort is stable.
				return me2.getValue().compareTo(me1.getValue());
			}
		});
		Map<String, Double> sortedMap = new LinkedHashMap<String, Double>();
		for (Map.Entry<String, Double> entry : entryList) {
			sortedMap.put(entry.getKey(), entry.getValue());
		}
		return sortedMap;
	}
}
