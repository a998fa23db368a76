package com.pc002.msports.feature.event_list.stickyheader;

/**
 * 悬停头部Model
 */
public interface StickyHeaderModel {
}
