package com.welroFen.articleToKeywordCloud;

import com.welroFen.trie.Trie;
import com.welroFen.trieClass.TrieCloud;

import java.util.HashSet;
import java.util.Set;

/**
 * Keyword additions rebuild the whole search trie; exclusions are only recorded.
 */
public class UpdateKeyword {
	public static boolean addKeyword(Set<String> keywordColl)
	{
		// Null or empty input changes nothing and reports success.
		if(null == keywordColl || keywordColl.isEmpty())
		{
			return true;
		}
		TrieCloud trieCloud = TrieCloud.getTrieCloud() ;
		Set<String> keywordColl2 = trieCloud.getKeywordColl() ;
		if(null==keywordColl2)
		{
			keywordColl2 = new HashSet<String>() ;
		}
		keywordColl2.addAll(keywordColl) ;
		// The trie is rebuilt from the full merged set, so earlier keywords stay searchable
		// alongside the new ones.
		Trie trie = new Trie() ;
        for (String string : keywordColl2) {
			trie.addKeyword(string) ;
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
		Set<String> excludeColl2 = trieCloud.getExcludeColl() ;
		excludeColl2.addAll(excludeColl) ;
		
		return TrieCloud.update("exclude") ;
	}
}
