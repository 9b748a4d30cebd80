/*
 * Lazily loads, once per run, a keyword trie together with the keyword and exclude word sets from
 * files under appPath/scKeywordColl, and writes either set back on request. The getters return the
 * live sets, so whatever they hold when update runs is what gets saved.
 */
package com.welroFen.trieClass;

import com.welroFen.articleToKeywordCloud.ArticleConToKeywordCloud;
import com.welroFen.trie.Trie;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

/**
 * 关键词字典树、关键词集合与排除词集合，首次使用时从 appPath/scKeywordColl/ 读入，每次运行只有一份
 */
public class TrieCloud {
	private static TrieCloud trieCloud;

	private Trie trie = new Trie();
	private Set<String> keywordColl;
	private Set<String> excludeColl;

	private TrieCloud() {
		keywordColl = new HashSet<String>(ArticleConToKeywordCloud.readKeyword(filePath("keywordColl.txt"), trie));
		excludeColl = new HashSet<String>(ArticleConToKeywordCloud.readEmotion(filePath("excludeColl.txt")));
	}

	public static synchronized TrieCloud getTrieCloud() {
		if (trieCloud == null) {
			trieCloud = new TrieCloud();
		}
		return trieCloud;
	}

	private static String filePath(String fileName) {
		// Reads appPath on every call, so a save goes under the current appPath even if it changed
		// after loading.
		return System.getProperty("appPath") + "/scKeywordColl/" + fileName;
	}

	/**
	 * 保存集合到文件，每行一个词："keyword" 保存关键词，"exclude" 保存排除词
	 */
	public static boolean update(String type) {
		TrieCloud cloud = getTrieCloud();
		try {
			if ("keyword".equals(type)) {
				// Files.write truncates and rewrites the whole file, one element per line, in the
				// HashSet's unspecified order.
				Files.write(Paths.get(filePath("keywordColl.txt")), cloud.keywordColl, StandardCharsets.UTF_8);
			} else if ("exclude".equals(type)) {
				Files.write(Paths.get(filePath("excludeColl.txt")), cloud.excludeColl, StandardCharsets.UTF_8);
			} else {
				// Any type other than keyword or exclude writes nothing and reports false, as does
				// an I/O failure.
				return false;
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public Trie getTrie() {
		return trie;
	}

	public void setTrie(Trie trie) {
		this.trie = trie;
	}

	public Set<String> getKeywordColl() {
		return keywordColl;
	}

	public Set<String> getExcludeColl() {
		return excludeColl;
	}
}
