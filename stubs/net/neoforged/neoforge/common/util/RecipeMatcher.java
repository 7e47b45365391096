// Stand-in for NeoForge's RecipeMatcher.
package net.neoforged.neoforge.common.util;

import java.util.List;
import java.util.function.Predicate;

public final class RecipeMatcher {
    public static <T> int[] findMatches(List<T> inputs, List<? extends Predicate<T>> tests) {
        int[] testOfInput = new int[inputs.size()];
        boolean paired = inputs.size() == tests.size() && pair(0, inputs, tests, testOfInput, new boolean[tests.size()]);
        return paired ? testOfInput : null;
    }

    private static <T> boolean pair(int input, List<T> inputs, List<? extends Predicate<T>> tests, int[] testOfInput,
            boolean[] used) {
        if (input == inputs.size()) {
            return true;
        }
        for (int test = 0; test < tests.size(); test++) {
            if (!used[test] && tests.get(test).test(inputs.get(input))) {
                used[test] = true;
                testOfInput[input] = test;
                if (pair(input + 1, inputs, tests, testOfInput, used)) {
                    return true;
                }
                used[test] = false;
            }
        }
        return false;
    }
}
