/*
 * Checks AsciiState trie nodes: addState reuses an existing child and sets depth one below its
 * parent, and transitions and children iterate in character order whatever order they were added
 * in.
 */
package com.welroFen.trie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class AsciiStateTest {

	@Test
	public void buildsAndWalksBranchesInCharacterOrder() {
		AsciiState root = new AsciiState();
		State cb = root.addState('c').addState('b');
		root.addState('a');
		assertSame(cb, root.nextState('c').nextState('b'));
		assertSame(root.nextState('c'), root.addState('c'));
		assertEquals(2, cb.depth);

		// Only the root falls back to itself on a missing character; a deeper node returns null.
		assertSame(root, root.nextState('z'));
		assertNull(root.nextStateIgnoreRootState('z'));
		assertNull(cb.nextState('z'));

		assertEquals(Arrays.asList('a', 'c'), new ArrayList<Character>(root.getTransitions()));
		assertEquals(Arrays.asList(root.nextState('a'), root.nextState('c')), new ArrayList<State>(root.getStates()));
	}
}
