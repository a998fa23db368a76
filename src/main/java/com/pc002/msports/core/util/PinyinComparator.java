/*
 * Orders competition items by their sort-letter string, for use when sorting a list, with the
 * special letters placed after all ordinary ones.
 */
package com.pc002.msports.core.util;

import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.CompetitionItem;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CompetitionItem> {

    @Override
    public int compare(CompetitionItem o1, CompetitionItem o2) {
        // Items lettered "#" or "*" sort after all others; when both are, they compare equal.
        if (o2.getSortLetters().equals("#") || o2.getSortLetters().equals("*")) {
            return (o1.getSortLetters().equals("#") || o1.getSortLetters().equals("*")) ? 0 : -1;
        } else if (o1.getSortLetters().equals("#") || o1.getSortLetters().equals("*")) {
            return 1;
        } else {
            // Ordinary letters compare with String.compareTo, by UTF-16 code units, so "A" sorts
            // before "a".
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
