package com.obraro.ui.social_bind

import com.obraro.baseclass.AbsView

/**
 * Empty View and Presenter contract for the social bind screen.
 */
class SocialBindContract {
    interface View : AbsView
    interface Presenter
}
