/*
 * Splits text into keywords by dynamic programming over end positions. For each character index it
 * keeps, in two maps, the best-scoring word list ending there and its score, and extends them with
 * a dictionary word or a single character. It returns the list kept for the last index. Scores
 * come from log valid counts in the item collection's key map.
 */
package com.welroFen.keywordSegment;

import com.welroFen.bondModel.BondColl;
import com.welroFen.forgetDAL.ForgetDAL;
import com.welroFen.itemModel.ItemColl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关键字切分
 * 工具类
 * 
 */
public class KeywordSegment { 
	/**
	 * 关键字切分  分词
	 * @param txt
	 * @param itemColl
	 * @param bondColl
	 * @param maxKeywordLength
	 * @param bUpdateCharBondColl
	 * @param bUpdateKeyWordColl
	 * @return
	 */
	public static List<String> segment(String txt,ItemColl itemColl,
			BondColl bondColl,int maxKeywordLength,boolean bUpdateCharBondColl, boolean bUpdateKeyWordColl) {
		if(txt == null){
			return null;
		}
		if(txt.length() == 0){
			maxKeywordLength = txt.length();
		}
		// Constant offset subtracted from every known word's log count, so a word scores
		// log(validCount) minus this value.
		double dLogTotalCount = Math.log(1.0 / (1 - ForgetDAL.rememberValue(7.0)));
		List<String> objKeyWordList;
		Map<Integer,List<String>> objKeyWordBufferDict = new HashMap<Integer,List<String>>();
		Map<Integer,Double> objKeyWordValueDict = new HashMap<Integer,Double>();
		objKeyWordList = null;
		int startpos;
		for (int i = 0 ; i < txt.length() ; i++ ) {
			objKeyWordList =new ArrayList<String>();
			double dKeyWordValue = 0.0;
			// len counts extra characters, so candidates span 1 to maxKeywordLength+1 characters
			// (7 allows 8-character words), and windows never start before index 0.
			for (int len = 0 ; len <= Math.min(i, maxKeywordLength); len++) {
				startpos = i - len;
				String keyword = txt.substring(startpos, startpos + len + 1); //[startpos:startpos + len + 1]
				// Single characters are always candidates, even unknown ones, while longer spans
				// must be dictionary words.
				if (len > 0 && !itemColl.getKeyItemColl().containsKey(keyword)) {
					continue; 
				}
				
				double dTempValue = 0.0;
				if (itemColl.getKeyItemColl().containsKey(keyword)) {
					dTempValue = -(dLogTotalCount - Math.log(itemColl.getKeyItemColl().get(keyword).getValidCount()));
				} else {
					dTempValue = 0.0;
				}
				// Builds on the best split ending just before the word; at startpos 0 there is
				// none, so the word starts a fresh list.
				if (objKeyWordValueDict.containsKey(startpos - 1)) {
		            dTempValue = dTempValue + objKeyWordValueDict.get(startpos - 1);
		            // A best score of exactly 0 counts as unset, so any candidate replaces it.
		            if (dKeyWordValue == 0 || dTempValue > dKeyWordValue) {  
		                dKeyWordValue = dTempValue;
		                objKeyWordList =new ArrayList<String>(objKeyWordBufferDict.get(startpos - 1));
		                objKeyWordList.add(keyword);
		            }
		        } else {
		            if (dKeyWordValue == 0 || dTempValue > dKeyWordValue) {
		                dKeyWordValue = dTempValue;
		                objKeyWordList =new ArrayList<String>();
		                objKeyWordList.add(keyword);
		            }
		        }
				
			}
			
			objKeyWordBufferDict.put(i, objKeyWordList);
	        objKeyWordValueDict.put(i, dKeyWordValue);
			
		}
		//到最后一个关键字的list 返回去了
		return objKeyWordBufferDict.get((txt.length() - 1));
	}
	

}
