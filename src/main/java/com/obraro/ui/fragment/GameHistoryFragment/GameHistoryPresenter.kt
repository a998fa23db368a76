/*
 * Binds AbsPresenter to the game history view and adds no behaviour of its own.
 */
package com.obraro.ui.fragment.GameHistoryFragment

import com.obraro.baseclass.AbsPresenter

class GameHistoryPresenter : AbsPresenter<GameHistoryContract.View>(), GameHistoryContract.Presenter
