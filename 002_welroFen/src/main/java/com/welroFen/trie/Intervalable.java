/*
 * Describes a comparable span with start, end and size.
 */
package com.welroFen.trie;

public interface Intervalable extends Comparable<Object> {
	int getStart();
	
	int getEnd();
	
	int size();
}
