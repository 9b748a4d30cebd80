/*
 * Counts keyword occurrences in an article. The text is segmented against the shared ItemColls
 * dictionary, and each segment passing the length, stop-word and punctuation filters is tallied
 * into the caller's map.
 */
package com.welroFen.weight;

import com.welroFen.articleModel.ArticleModel;
import com.welroFen.bondModel.BondColl;
import com.welroFen.itemModel.ItemColl;
import com.welroFen.itemModel.ItemColls;
import com.welroFen.keywordSegment.KeywordSegment;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeywordWeight {

	/**
	 * 
	 * @param srcArt 需要计算的文章
	 * @param map 词列表，及该词在文章中出现的次数
	 */
	public static void getKeyword(String srcArt,Map<String, Double> map){
		ItemColls itemColls = ItemColls.getItemColls() ;
		ArticleModel articleMDL = new ArticleModel() ;
		articleMDL.setContent(srcArt);
		// Segments with maxKeywordLength 7, no bond collection and both update flags off.
		updateArticleWeight(articleMDL, itemColls, null, 7, false, false,map);
	}
	
	
	public static void updateArticleWeight(ArticleModel articleMDL, ItemColls itemColls, BondColl bondColl, int maxKeywordLength, boolean bUpdateCharBondColl, boolean bUpdateKeyWordColl,Map<String, Double> map)
    {
        ItemColl itemColl = itemColls.getItemColl();

        List<String> contentToKeywordList = KeywordSegment.segment(articleMDL.getContent(),itemColl,bondColl,maxKeywordLength,bUpdateCharBondColl,bUpdateKeyWordColl);
        Set<String> stopWords = itemColls.getStopWords();
        // 空文本切分结果为 null，没有词可统计
        if (contentToKeywordList == null) return;
        for (String str : contentToKeywordList) {
        	// The stop-word check uses the untrimmed segment, while counting uses the trimmed one.
        	if(null!=str && str.trim().length()>=2 && !stopWords.contains(str))
        	{
        		// Punctuation is stripped only for this length test, so "a," fails while "ab,"
        		// passes and is stored with its comma.
        		if(str.replaceAll("\\p{P}", "").length()>=2)
        		{
        			if(isLetter(str))
        			{
        				// Segments made only of ASCII letters, digits or dots count only at five
        				// or more characters; shorter ones are skipped.
        				if(str.length()>=5)
        				{
        					if(!map.containsKey(str.trim()))
        					{
        						map.put(str.trim(), 1.0) ;
        					}else
        					{
        						map.put(str.trim(), map.get(str.trim())+1) ;
        					}
        				}
        				continue ;
        			}
        			if(!map.containsKey(str.trim()))
					{
						map.put(str.trim(), 1.0) ;
					}else
					{
						map.put(str.trim(), map.get(str.trim())+1) ;
					}
        		}
        	}
		}
    }
    


	/**
	 * True only when the whole string is ASCII letters, digits or dots; an empty string does not
	 * match.
	 */
	public static boolean isLetter(String str) 

	{ 
	    String regex = "^[a-zA-Z0-9.]+$"; 
	    return str.matches(regex); 
	}  

}
