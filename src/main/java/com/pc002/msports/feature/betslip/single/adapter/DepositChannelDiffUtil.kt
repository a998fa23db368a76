package com.pc002.msports.feature.betslip.single.adapter

import androidx.recyclerview.widget.DiffUtil

import com.pc002.msports.data.remote.model.SingleBetBundle

/**
 * DiffUtil 回调，用于计算列表变化
 */
class DepositChannelDiffUtil : DiffUtil.ItemCallback<SingleBetBundle>() {

    /**
     * 判断两个 bundle 是否是同一个赛事
     */
    override fun areItemsTheSame(oldItem: SingleBetBundle, newItem: SingleBetBundle): Boolean {
        // 同一个赛事（eventId 相同）
        return oldItem.event?.eventId == newItem.event?.eventId
    }

    /**
     * 判断两个 bundle 的内容是否相同
     * 通过 equals 比较
     */
    override fun areContentsTheSame(oldItem: SingleBetBundle, newItem: SingleBetBundle): Boolean {
        // 使用 equals 比较
        return oldItem == newItem
    }

    /**
     * 返回变化的 payload
     * 当 amount 未变而 confirmationStatus 变化时返回 null，触发完整绑定
     * 其他情况返回非 null payload（不触发完整绑定）
     */
    override fun getChangePayload(oldItem: SingleBetBundle, newItem: SingleBetBundle): Any? {
        // 如果 amount 相同但 confirmationStatus 不同，返回 null 触发完整绑定
        if (oldItem.amount == newItem.amount && oldItem.confirmationStatus != newItem.confirmationStatus) {
            // Status changed while the amount stayed the same: returning null forces a full bind,
            // so every status-dependent view is redrawn rather than partially updated.
            return null  // 触发完整 onBindViewHolder，更新 UI 状态
        }
        // Any other change, including an amount edit, yields a non-null payload. RecyclerView then
        // rebinds the same holder with that payload instead of a full bind.
        return true
    }
}
