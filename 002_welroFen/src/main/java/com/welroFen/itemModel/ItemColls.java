/*
 * Lazily loads, once per run, the dictionary with each word's validCount and the stop-word set,
 * both from files under the directory named by the appPath system property.
 */
package com.welroFen.itemModel;

import com.welroFen.articleToKeywordCloud.ArticleConToKeywordCloud;

import java.util.HashSet;
import java.util.Set;

/**
 * 词典与停用词，首次使用时从 appPath/scKeywordColl/ 读入，每次运行只有一份
 */
public class ItemColls {
	private static ItemColls itemColls;

	private ItemColl itemColl = new ItemColl();
	private Set<String> stopWords;

	private ItemColls() {
		// appPath is read only here, so it must be set before the first getItemColls call.
		String path = System.getProperty("appPath") + "/scKeywordColl/";
		// 每行：词 \t validCount
		for (String line : ArticleConToKeywordCloud.readEmotion(path + "keyItemColl.txt")) {
			String[] item = line.split("\t");
			// Lines lacking a second tab-separated field are skipped; a repeated word keeps the
			// entry from its last line.
			if (item.length < 2) continue;
			ItemModel itemModel = new ItemModel();
			itemModel.setValidCount(Double.valueOf(item[1].trim()));
			itemColl.getKeyItemColl().put(item[0], itemModel);
		}
		stopWords = new HashSet<String>(ArticleConToKeywordCloud.readEmotion(path + "stopWords.txt"));
	}

	public static synchronized ItemColls getItemColls() {
		if (itemColls == null) {
			itemColls = new ItemColls();
		}
		return itemColls;
	}

	public ItemColl getItemColl() {
		return itemColl;
	}

	public Set<String> getStopWords() {
		return stopWords;
	}
}
