/*
 * Records one keyword hit with inclusive start and end character offsets, so size is end - start +
 * 1, for example 2 for a hit at 1-2. compareTo casts its argument to Intervalable, and Trie's sort
 * of its hits relies on it.
 */
package com.welroFen.trie;

/**
 * 一次命中：关键词及其在文本中的起止位置（含两端）
 */
public class Emit implements Intervalable {
	private final int start;
	private final int end;
	private final String keyword;

	public Emit(int start, int end, String keyword) {
		this.start = start;
		this.end = end;
		this.keyword = keyword;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	public int size() {
		return end - start + 1;
	}

	public String getKeyword() {
		return keyword;
	}

	// 先按起点，再按终点排序
	public int compareTo(Object o) {
		Intervalable other = (Intervalable) o;
		if (start != other.getStart())
			return start < other.getStart() ? -1 : 1;
		return end == other.getEnd() ? 0 : (end < other.getEnd() ? -1 : 1);
	}
}
