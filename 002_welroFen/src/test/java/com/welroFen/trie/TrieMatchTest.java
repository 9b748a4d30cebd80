/*
 * Checks Trie matching of nested and overlapping keywords, an empty result for text with no
 * keyword, and that a keyword added after a parse is still found.
 */
package com.welroFen.trie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TrieMatchTest {

	private static List<String> emits(Trie trie, String text) {
		List<String> list = new ArrayList<String>();
		for (Emit emit : trie.parseText(text)) {
			list.add(emit.getKeyword() + " " + emit.getStart() + "-" + emit.getEnd());
		}
		return list;
	}

	@Test
	public void findsEveryOccurrenceInOrderAndKeywordsAddedAfterAParse() {
		Trie trie = new Trie();
		trie.addKeyword("数据");
		trie.addKeyword("大数据");
		trie.addKeyword("数据科学家");
		// 大数据 and 数据 both end at 2 but 大数据 starts first; 数据科学家 follows 数据 1-2 because it ends
		// later.
		assertEquals(Arrays.asList("大数据 0-2", "数据 1-2", "数据科学家 1-5", "数据 7-8"), emits(trie, "大数据科学家爱数据"));
		assertTrue(trie.parseText("统计学").isEmpty());

		trie.addKeyword("科学");
		assertTrue(emits(trie, "大数据科学家").contains("科学 3-4"));
	}
}
