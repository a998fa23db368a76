/*
 * Empty marker interface that the out-right and normal item interfaces extend.
 */
package com.pc002.msports.feature.event_list.ui_model

interface IEventListItem
