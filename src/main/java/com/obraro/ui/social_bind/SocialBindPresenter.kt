/*
 * Presenter for the social bind screen that adds nothing beyond AbsPresenter.
 */
package com.obraro.ui.social_bind

import com.obraro.baseclass.AbsPresenter

class SocialBindPresenter : AbsPresenter<SocialBindContract.View>(), SocialBindContract.Presenter
