/*
 * Builds a keyword trie through addKeyword; parseText then walks the text once, following failure
 * links on mismatches and reporting every keyword that ends at each position. Failure links are
 * rebuilt before a parse whenever a keyword was added since the last build, so adding and parsing
 * can be interleaved.
 */
package com.welroFen.trie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Aho-Corasick 多模式匹配：关键词建成字典树，匹配前补建失败指针
 */
public class Trie {
	private final State rootState = new State();
	/** 加入新关键词后失败指针须重建 */
	private boolean failureStatesConstructed = false;

	public void addKeyword(String keyword) {
		if (keyword == null || keyword.length() == 0)
			return;
		State currentState = rootState;
		for (int i = 0; i < keyword.length(); i++) {
			currentState = currentState.addState(keyword.charAt(i));
		}
		currentState.setKeyword(keyword);
		failureStatesConstructed = false;
	}

	/**
	 * Every occurrence of every keyword, overlapping ones included, ordered by position.
	 */
	public Collection<Emit> parseText(String text) {
		if (!failureStatesConstructed)
			constructFailureStates();
		List<Emit> emits = new ArrayList<Emit>();
		State currentState = rootState;
		for (int position = 0; position < text.length(); position++) {
			Character character = text.charAt(position);
			// The root never returns null and every failure chain ends at the root, so this loop
			// stops at the root at worst.
			while (currentState.nextState(character) == null)
				currentState = currentState.failure();
			currentState = currentState.nextState(character);
			// 沿失败指针收集所有以当前位置结尾的关键词
			for (State state = currentState; state != rootState; state = state.failure()) {
				// In 大数据科学家爱数据 at position 2, the state for 大数据 fails to the state for 数据, so both
				// 大数据 0-2 and 数据 1-2 are emitted here.
				if (state.getKeyword() != null)
					emits.add(new Emit(position - state.getKeyword().length() + 1, position, state.getKeyword()));
			}
		}
		// Hits come out grouped by end position, longest first within a position, so sorting is
		// needed to put them in start-then-end order.
		Collections.sort(emits);
		return emits;
	}

	// 按层遍历：子节点的失败节点是父节点失败链上第一个有同一转移的节点
	private void constructFailureStates() {
		Queue<State> queue = new LinkedList<State>();
		for (State state : rootState.getStates()) {
			state.setFailure(rootState);
			queue.add(state);
		}
		while (!queue.isEmpty()) {
			State currentState = queue.remove();
			for (Character transition : currentState.getTransitions()) {
				State targetState = currentState.nextState(transition);
				State traceState = currentState.failure();
				// Example: for 大数据 the parent 大数 fails to 数, which has a 据 transition, so 大数据
				// fails to 数据.
				while (traceState.nextState(transition) == null)
					traceState = traceState.failure();
				targetState.setFailure(traceState.nextState(transition));
				queue.add(targetState);
			}
		}
		failureStatesConstructed = true;
	}
}
