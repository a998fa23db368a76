/*
 * Declares a view contract that adds nothing to AbsView and an empty presenter contract.
 */
package com.obraro.ui.fragment.GameHistoryFragment

import com.obraro.baseclass.AbsView

class GameHistoryContract {
  interface View : AbsView
  
  interface Presenter
}
