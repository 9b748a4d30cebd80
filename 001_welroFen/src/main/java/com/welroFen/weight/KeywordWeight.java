/*
 * Counts how often each keyword appears in a text. The text is wrapped in an article and segmented
 * against the shared item collection, and each surviving keyword's count is added into a
 * caller-supplied map, so repeated calls accumulate.
 */
package com.welroFen.weight;

import com.welroFen.articleModel.ArticleModel;
import com.welroFen.bondModel.BondColl;
import com.welroFen.itemModel.ItemColl;
import com.welroFen.itemModel.ItemColls;
import com.welroFen.keywordSegment.KeywordSegment;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeywordWeight {
	public static void getKeyword(String srcArt, Map<String, Double> map) {  
		ItemColls itemColls = ItemColls.getItemColls();
		ArticleModel article = new ArticleModel();
		article.setContent(srcArt);
		// Uses a maximum keyword length of 7, no bond collection and no collection updates.
		updateArticleWeight(article, itemColls, null, 7, false, false, map);
	}
	
	  public static void updateArticleWeight(ArticleModel articleMDL, ItemColls itemColls,
	            BondColl bondColl, int maxKeywordLength, boolean bUpdateCharBondColl, boolean bUpdateKeyWordColl, Map<String, Double> map) {
	        ItemColl itemColl = itemColls.getItemColl();
	        List<String> contentToKeywordList = KeywordSegment.segment(articleMDL.getContent(), itemColl, bondColl, maxKeywordLength,
	        		bUpdateCharBondColl, bUpdateKeyWordColl); 

	        //统计所有的关键字（去掉停用词和标点后）出现次数，写入 map
	        Set<String> stopWords = itemColls.getStopWords();
	        // 空文本切分结果为 null，没有词可统计
	        if (contentToKeywordList == null) return;
	        Iterator<String> iter = contentToKeywordList.iterator();
	        while (iter.hasNext()) {
	            String keyword = iter.next();
	            // Keeps a keyword only if its trimmed form has at least two characters, it is not
	            // a stop word (checked before trimming), and at least two characters remain once
	            // Unicode punctuation is removed.
	            if(keyword != null && keyword.trim().length() >= 2 && !stopWords.contains(keyword) 
	            		&& keyword.replaceAll("\\p{P}", "").length() >= 2) {
	            	if(!map.containsKey(keyword.trim())) {
	            		map.put(keyword.trim(), 1.0);	
	            	} else {
	            		double value = map.get(keyword.trim());
	            		map.put(keyword.trim(), value + 1); 
	            	}    
	            } 
	        }  
	    }  
}
