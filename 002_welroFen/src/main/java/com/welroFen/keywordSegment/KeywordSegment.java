/*
 * Splits text into the highest-scoring sequence of dictionary words by dynamic programming over
 * end positions. For each end index it tries every word ending there and adds that word's score to
 * the best result ending just before it. It then stores the winning list and score for that index.
 */
package com.welroFen.keywordSegment;

import com.welroFen.bondModel.BondColl;
import com.welroFen.forgetDAL.ForgetDAL;
import com.welroFen.itemModel.ItemColl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeywordSegment {
	public static List<String> segment(String txt, ItemColl itemColl, BondColl bondColl, int maxKeywordLength, boolean bUpdateCharBondColl, boolean bUpdateKeyWordColl) {
	        if (txt == null) return null;

	        if (txt.length() == 0) maxKeywordLength = txt.length();
        // R(7) is just under 1, so this constant is about 12.8; each dictionary word scores
        // log(validCount) minus it, so rarer words score lower.
        double dLogTotalCount = Math.log(1 / (1 - ForgetDAL.rememberValue(7)));

        /*
         结构：很像一条从0到i的语句中，所有语句分割点都有一个最优的左值，而无论需要右移多少次，最优解保持不变，所有从0到当前a右移到b的分割
         */
        Map<Integer, List<String>> objKeyWordBufferDict = new HashMap<Integer, List<String>>();
        Map<Integer, Double> objKeyWordValueDict = new HashMap<Integer, Double>();
        List<String> objKeyWordList = null;
        double dKeyWordValue, tempValue;
        String keyword;
        int len, startpos;

        for (int i = 0;i<txt.length();i++)
        {
            objKeyWordList = new ArrayList<String>();
            dKeyWordValue = 0;

            // Candidates run from the single character at i up to maxKeywordLength+1 characters;
            // for example, i=2 tries txt[2..2], txt[1..2] and txt[0..2].
            for(len=0;len<=Math.min(i,maxKeywordLength);len++)
            {
                startpos = i - len;
                keyword = txt.substring(startpos,i+1);

                // A single character is always a candidate even outside the dictionary, scoring 0,
                // so every position gets a result.
                if (len>0 && !itemColl.getKeyItemColl().containsKey(keyword)) continue;

                tempValue=0;
                if (itemColl.getKeyItemColl().containsKey(keyword))
                {
                    tempValue = -(dLogTotalCount - Math.log(itemColl.getKeyItemColl().get(keyword).getValidCount()));
                }

                // Only startpos 0 has no stored predecessor, so there the word alone forms the
                // candidate list.
                if (!objKeyWordValueDict.containsKey(startpos-1))
                {
                    if ((dKeyWordValue == 0)||(tempValue > dKeyWordValue))
                    {
                        dKeyWordValue = tempValue;
                        objKeyWordList = new ArrayList<String>();
                        objKeyWordList.add(keyword);
                    }
                    continue;
                }

                tempValue += objKeyWordValueDict.get(startpos-1);
                // A best value of 0 counts as unset, so any candidate replaces it; otherwise only
                // a strictly higher score wins, keeping the earlier candidate on ties.
                if ((dKeyWordValue == 0)||(tempValue > dKeyWordValue))
                {
                    dKeyWordValue = tempValue;
                    objKeyWordList = new ArrayList<String>(objKeyWordBufferDict.get(startpos-1));
                    objKeyWordList.add(keyword);
                }
            }
            objKeyWordBufferDict.put(i,objKeyWordList);
            objKeyWordValueDict.put(i,dKeyWordValue);

            // 只保留最长词还要用到的最近几个位置的结果
            if (i<=maxKeywordLength) continue;
            // Position i-maxKeywordLength-1 is the oldest this i could read, and later positions
            // read only newer ones; for example, max 7 at i=9 drops position 1.
            int index = i - maxKeywordLength - 1;
            if (objKeyWordBufferDict.containsKey(index))
            {
                objKeyWordBufferDict.remove(index);
            }
            if (objKeyWordValueDict.containsKey(index))
            {
                objKeyWordValueDict.remove(index);
            }
        }

        // Empty text stores nothing, so this returns null.
        return objKeyWordBufferDict.get(txt.length()-1);
	}
}
