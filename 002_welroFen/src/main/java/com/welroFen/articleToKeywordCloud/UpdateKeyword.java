/*
 * Merges new keywords or exclusion words into the shared TrieCloud before calling
 * TrieCloud.update. addKeyword rebuilds a new Trie from the whole merged keyword set and installs
 * it first. delKeyword only extends the exclude set.
 */
package com.welroFen.articleToKeywordCloud;

import com.welroFen.trie.Trie;
import com.welroFen.trieClass.TrieCloud;

import java.util.HashSet;
import java.util.Set;

public class UpdateKeyword {
	public static boolean addKeyword(Set<String> keywordColl)
	{
		// Null or empty input changes nothing and counts as success.
		if(null == keywordColl || keywordColl.isEmpty())
		{
			return true;
		}
		TrieCloud trieCloud = TrieCloud.getTrieCloud() ;
		Set<String> cloudKeywordColl = trieCloud.getKeywordColl() ;
		if(null==cloudKeywordColl)
		{
			cloudKeywordColl = new HashSet<String>() ;
		}
		cloudKeywordColl.addAll(keywordColl) ;
		Trie trie = new Trie() ;
        for (String keyword : cloudKeywordColl) {
			trie.addKeyword(keyword) ;
		}
        trieCloud.setTrie(trie);
		return TrieCloud.update("keyword") ;
	}
	public static boolean delKeyword(Set<String> excludeColl)
	{
		if(null == excludeColl || excludeColl.isEmpty())
		{
			return true;
		}
		TrieCloud trieCloud = TrieCloud.getTrieCloud() ;
		Set<String> cloudExcludeColl = trieCloud.getExcludeColl() ;
		cloudExcludeColl.addAll(excludeColl) ;
		
		return TrieCloud.update("exclude") ;
	}
}
