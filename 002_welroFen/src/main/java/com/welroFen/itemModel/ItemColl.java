/*
 * Dictionary from word to ItemModel; the getter returns the live map, which callers fill directly.
 */
package com.welroFen.itemModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 词典：词 -> ItemModel
 */
public class ItemColl {
	private Map<String, ItemModel> keyItemColl = new HashMap<String, ItemModel>();

	public Map<String, ItemModel> getKeyItemColl() {
		return keyItemColl;
	}
}
