package com.pc002.msports.view.custom_view.rolling_text_view.strategy;

import java.util.List;

/** Decides which characters a column rolls through when it changes from one char to another. */
public interface CharOrderStrategy {
    List<Character> findCharOrder(char from, char to, List<CharSequence> charOrders);
}
