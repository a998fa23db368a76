package com.obraro.ui.fragment.GameHistoryFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.databinding.FragmentGameHistoryBinding

/**
 * Host for the game history page; fragment_game_history is a merge layout, so it is inflated into
 * a frame of its own.
 */
class GameHistoryFragment : AbsFragment<GameHistoryPresenter>(), GameHistoryContract.View {

    override fun createPresenter() = GameHistoryPresenter()

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = FrameLayout(inflater.context)
        FragmentGameHistoryBinding.inflate(inflater, root)
        return root
    }
}
