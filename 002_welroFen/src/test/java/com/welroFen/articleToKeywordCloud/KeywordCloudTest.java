/*
 * Drives the keyword cloud end to end: ranking articles into a windowed list, saving added and
 * excluded words, and counting dictionary words with KeywordWeight. The ItemColls and TrieCloud
 * singletons and the copied files are shared by every test here, so words added or excluded in one
 * test remain for the others.
 */
package com.welroFen.articleToKeywordCloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.alibaba.fastjson.JSONObject;
import com.welroFen.itemModel.ItemColls;
import com.welroFen.itemModel.ItemModel;
import com.welroFen.itemModel.KeywordModel;
import com.welroFen.weight.KeywordWeight;

/**
 * Runs on a copy of the shipped scKeywordColl, so the shipped files stay as they are.
 */
public class KeywordCloudTest {

	/**
	 * One folder for the whole class, removed by JUnit after the last test.
	 */
	@ClassRule
	public static TemporaryFolder appPath = new TemporaryFolder();

	/**
	 * Text inside the img tag is not expected to contribute a result: the five ranked entries for
	 * this article include no 大数据.
	 */
	private static final String ARTICLE = "数据科学家需要模型。<img src=\"http://x.com/a.jpg\" alt=\"大数据\"/>数据科学家，我们的模型！";

	@BeforeClass
	public static void copyShippedData() throws IOException {
		File dir = appPath.newFolder("scKeywordColl");
		// The source path resolves against the working directory, so the tests must run where the
		// shipped scKeywordColl folder sits.
		for (File file : new File("scKeywordColl").listFiles()) {
			Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
		}
		// Set before any singleton loads, since both build their file paths from appPath.
		System.setProperty("appPath", appPath.getRoot().getPath());
	}

	private static List<String> saved(String fileName) {
		return ArticleConToKeywordCloud.readEmotion(appPath.getRoot() + "/scKeywordColl/" + fileName);
	}

	private static JSONObject cloud(String article, int startIndex, int endIndex) {
		JSONObject json = ArticleConToKeywordCloud.toKeywordCloud(Collections.singletonList(article), startIndex, endIndex);
		assertTrue(json.getBooleanValue("status"));
		return json;
	}

	@SuppressWarnings("unchecked")
	private static List<String> names(JSONObject json) {
		List<String> names = new ArrayList<String>();
		// The result entry holds KeywordModel objects directly, hence the unchecked cast.
		for (KeywordModel keyword : (List<KeywordModel>) json.get("result")) {
			names.add(keyword.getName());
		}
		return names;
	}

	@SuppressWarnings("unchecked")
	private static List<Double> values(JSONObject json) {
		List<Double> values = new ArrayList<Double>();
		for (KeywordModel keyword : (List<KeywordModel>) json.get("result")) {
			values.add(keyword.getValue());
		}
		return values;
	}

	@Test
	public void ranksTrieKeywordsAndDictionaryWordsInTheWindow() {
		JSONObject json = cloud(ARTICLE, 0, 50);
		assertEquals("success", json.getString("msg"));
		// 数据科学家 and 数据科学 twice each, not in the dictionary; the rest scored by validCount.
		assertEquals(Arrays.asList(28.19, 28.19, 2.39, 0.57, 0.56), values(json));
		// Both leaders score 28.19 and ties have no fixed order, so the first two names are
		// compared as a set.
		assertEquals(new HashSet<String>(Arrays.asList("数据科学家", "数据科学")), new HashSet<String>(names(json).subList(0, 2)));
		assertEquals(Arrays.asList("模型", "需要", "数据"), names(json).subList(2, 5));
		// an article that is only markup adds nothing
		assertEquals(values(json), values(ArticleConToKeywordCloud.toKeywordCloud(Arrays.asList("<img src=\"http://x.com/a.jpg\"/>", ARTICLE), 0, 50)));

		// Ranked values are 28.19, 28.19, 2.39, 0.57, 0.56; indices 2 to 4 give 2.39 and 0.57, so
		// the end index is exclusive.
		assertEquals(Arrays.asList(2.39, 0.57), values(cloud(ARTICLE, 2, 4)));
		// an end not above the start falls back to 0..20
		assertEquals(5, values(cloud(ARTICLE, 3, 1)).size());
	}

	@Test
	public void rejectsMissingArticles() {
		// A null list and an empty list are both refused with the same message.
		for (List<String> list : Arrays.asList(null, new ArrayList<String>())) {
			JSONObject json = ArticleConToKeywordCloud.toKeywordCloud(list, 0, 50);
			assertFalse(json.getBooleanValue("status"));
			assertEquals("参数不合法", json.getString("msg"));
		}
	}

	@Test
	public void addedKeywordsAreSavedAndCounted() {
		ArticleConToKeywordCloud.addKeyword(new HashSet<String>(Arrays.asList("压力", "漏洞")));
		assertTrue(saved("keywordColl.txt").containsAll(Arrays.asList("压力", "漏洞")));

		// The file still holds the shipped 数据科学家 and the words saved above, so each save writes
		// the whole collection, not just the new words.
		assertTrue(UpdateKeyword.addKeyword(new HashSet<String>(Arrays.asList("CNBC"))));
		assertTrue(saved("keywordColl.txt").containsAll(Arrays.asList("数据科学家", "压力", "漏洞", "CNBC")));
		// Words added at runtime are matched in later articles within the same run.
		assertEquals(Arrays.asList("CNBC", "压力"), names(cloud("CNBC的压力", 0, 50)));
	}

	@Test
	public void excludedWordsAreSavedAndLeaveGapsInTheWindow() {
		assertTrue(UpdateKeyword.delKeyword(new HashSet<String>(Arrays.asList("耐心"))));
		// The exclude file then holds only 耐心.
		assertEquals(Arrays.asList("耐心"), saved("excludeColl.txt"));
		// The excluded word still takes a slot in the window: 0..1 yields nothing, and 模型 appears
		// only once the end reaches 2.
		assertEquals(Arrays.asList(), names(cloud("耐心的模型", 0, 1)));
		assertEquals(Arrays.asList("模型"), names(cloud("耐心的模型", 0, 2)));
	}

	@Test
	public void countsDictionaryWordsIntoTheCallersMap() {
		Map<String, Double> map = new HashMap<String, Double>();
		// The existing count is added to, so 1.0 plus two 模型 hits gives 3.0.
		map.put("模型", 1.0);
		// 我们 is a stop word, SQL an ASCII word under five characters, single characters are not words
		KeywordWeight.getKeyword("我们用Python和SQL做模型，模型", map);
		Map<String, Double> expected = new HashMap<String, Double>();
		expected.put("模型", 3.0);
		expected.put("Python", 1.0);
		assertEquals(expected, map);

		// an eight-character dictionary word keeps the words before it
		ItemModel longWord = new ItemModel();
		longWord.setValidCount(2500000.0);
		// Writes into the shared dictionary singleton, so this entry stays for any later test in
		// the run.
		ItemColls.getItemColls().getItemColl().getKeyItemColl().put("深度学习神经网络", longWord);
		map.clear();
		KeywordWeight.getKeyword("数据深度学习神经网络", map);
		expected.clear();
		expected.put("数据", 1.0);
		expected.put("深度学习神经网络", 1.0);
		assertEquals(expected, map);
	}
}
