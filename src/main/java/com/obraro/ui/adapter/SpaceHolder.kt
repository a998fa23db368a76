/*
 * Wraps the game footer binding's root view as a PeasyViewHolder that binds no data.
 */
package com.obraro.ui.adapter

import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderGameFooterBinding

private class SpaceHolder(viewBinding: ViewholderGameFooterBinding) : PeasyViewHolder(viewBinding.root)
