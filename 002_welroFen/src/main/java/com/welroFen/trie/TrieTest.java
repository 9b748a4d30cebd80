/*
 * Builds a Trie from two names, scans a sample sentence with parseText and prints each match's
 * keyword. It prints nothing when there is no match.
 */
package com.welroFen.trie;

import java.util.Collection;
import java.util.Iterator;

public class TrieTest
{
    public static void main(String[] args)
    {
        Trie trie = new Trie() ;
        trie.addKeyword("张三");
        trie.addKeyword("李四");
        Collection<Emit> parseText = trie.parseText("李四和张三是好朋友");
        if(!parseText.isEmpty())
        {
        	Iterator<Emit> it = parseText.iterator() ;
        	while(it.hasNext())
        	{
        		Emit em =  it.next() ;
        		System.out.println(em.getKeyword());
        	}
        }
        else
        {
        	return ;
        }
    }
}
