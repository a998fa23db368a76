/*
 * Gives access to a list of event items without exposing the adapter itself.
 */
package com.pc002.msports.feature.event_list.stickyheader;

import com.pc002.msports.feature.event_list.ui_model.IEventNormalItem;

import java.util.List;

public interface AdapterDataProvider {
    List<IEventNormalItem> getAdapterData();
}
