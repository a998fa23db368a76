/*
 * Empty marker interface; implementing types gain no members from it.
 */
package com.pc002.msports.feature.sev.shape_item

interface ISevCompetitionItem
