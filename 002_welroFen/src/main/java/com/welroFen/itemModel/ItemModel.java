/*
 * Dictionary entry holding one word's validCount, read from the dictionary file.
 */
package com.welroFen.itemModel;

/**
 * 词典中的一个词
 */
public class ItemModel {
	private Double validCount;

	public Double getValidCount() {
		return validCount;
	}

	public void setValidCount(Double validCount) {
		this.validCount = validCount;
	}
}
