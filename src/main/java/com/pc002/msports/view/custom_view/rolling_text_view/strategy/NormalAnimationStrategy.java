package com.pc002.msports.view.custom_view.rolling_text_view.strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Rolls through the characters between from and to in the first char order holding both, in
 * either direction; otherwise goes straight from one to the other.
 */
public class NormalAnimationStrategy implements CharOrderStrategy {
    @Override
    public List<Character> findCharOrder(char from, char to, List<CharSequence> charOrders) {
        List<Character> result = new ArrayList<>();
        for (CharSequence order : charOrders) {
            String s = order.toString();
            int i = s.indexOf(from);
            int j = s.indexOf(to);
            if (i >= 0 && j >= 0) {
                int step = i <= j ? 1 : -1;
                for (int k = i; k != j + step; k += step) result.add(s.charAt(k));
                return result;
            }
        }
        result.add(from);
        result.add(to);
        return result;
    }
}
