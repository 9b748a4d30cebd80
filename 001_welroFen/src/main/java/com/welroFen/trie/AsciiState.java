/*
 * Trie node whose outgoing transitions live in a 256-slot array indexed by character code, giving
 * constant-time lookup and child creation. getStates and getTransitions recover the children and
 * their characters by scanning the slots.
 */
package com.welroFen.trie;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AsciiState extends State implements Serializable {
	private static final long serialVersionUID = 1L;
	static final int SIZE = 256;

	private State[] success;

	/**
	 * Lookup masks the code to its low byte. Unless ignoreRootState is set, a missing transition
	 * falls back to rootState when one exists.
	 */
	private State nextState(Character character, boolean ignoreRootState) {
		State nextState = success[character.charValue() & 0xFF];
		if (!ignoreRootState && nextState == null && rootState != null)
			nextState = rootState;
		return nextState;
	}  
	
	public AsciiState() {
		super();
		success = new State[SIZE];
	}
 
	public AsciiState(int depth) {
		super(depth);
		success = new State[SIZE];
	} 

	@Override
	public State nextState(Character character) {
		return nextState(character, false);
	}

	@Override
	public State nextStateIgnoreRootState(Character character) {
		return nextState(character, true);
	}

	@Override
	public State addState(Character character) {
		// Looks up without the root fallback, so an absent child is seen as null and is created
		// one level deeper, while an existing child is reused.
		State nextState = nextStateIgnoreRootState(character);
		if (nextState == null) {
			nextState = new AsciiState(this.depth + 1);
			success[character.charValue()] = nextState;
		}
		return nextState;
	}

	@Override
	public Collection<State> getStates() {
		List<State> stateList = new ArrayList<State>(SIZE);
		for (State state : success) {
			if (state != null)
				stateList.add(state);
		}

		return stateList;
	}

	@Override
	public Collection<Character> getTransitions() {
		List<Character> transitionList = new ArrayList<Character>(SIZE);
		// the array index of each non-empty slot is the transition character
		for (int i = 0; i < success.length; i++) {
			if (success[i] != null)
				transitionList.add(Character.valueOf((char) i));
		}

		return transitionList;
	}
}
