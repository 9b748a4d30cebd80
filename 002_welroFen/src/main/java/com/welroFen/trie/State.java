/*
 * Trie node holding its character transitions, a failure link set from outside, and the keyword
 * ending here; only a node built at depth 0 acts as a root, answering unknown characters with
 * itself rather than null.
 */
package com.welroFen.trie;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 字典树的节点：按字符转移到子节点，另记失败节点和在此结束的关键词
 */
public class State {
	/** 节点深度，根为 0 */
	protected final int depth;
	/** 只有根节点指向自己，根上缺少的转移回到根 */
	protected final State rootState;

	/**
	 * A HashMap, so getStates and getTransitions are live views in no fixed order.
	 */
	private Map<Character, State> success = new HashMap<Character, State>();
	private State failure;
	private String keyword;

	public State() {
		this(0);
	}

	public State(int depth) {
		this.depth = depth;
		this.rootState = depth == 0 ? this : null;
	}

	public State nextState(Character character) {
		State nextState = success.get(character);
		// Never answering null at the root is what stops the failure-link walks in Trie there.
		if (nextState == null && rootState != null)
			nextState = rootState;
		return nextState;
	}

	public State nextStateIgnoreRootState(Character character) {
		return success.get(character);
	}

	public State addState(Character character) {
		State nextState = nextStateIgnoreRootState(character);
		// An existing child is reused, so keywords sharing a prefix share nodes.
		if (nextState == null) {
			nextState = new State(this.depth + 1);
			success.put(character, nextState);
		}
		return nextState;
	}

	public Collection<State> getStates() {
		return success.values();
	}

	public Collection<Character> getTransitions() {
		return success.keySet();
	}

	public State failure() {
		return failure;
	}

	public void setFailure(State failure) {
		this.failure = failure;
	}

	/** 在此节点结束的关键词，没有则为 null */
	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
