/*
 * Checks that KeywordWeight.getKeyword leaves the caller's map untouched when the article is an
 * empty string.
 */
package com.welroFen.weight;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class KeywordWeightTest {

	@Test
	public void anEmptyArticleCountsNothing() {
		Map<String, Double> map = new HashMap<String, Double>();
		KeywordWeight.getKeyword("", map);
		assertTrue(map.isEmpty());
	}
}
