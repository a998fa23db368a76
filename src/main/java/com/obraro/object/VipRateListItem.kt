/*
 * One VIP rate-list row holding a water setting, a game-type name and an optional rate.
 */
package com.obraro.`object`

import com.renvara.entity.VipSettingWater

class VipRateListItem(
        var vipSettingWater: VipSettingWater,
        var gpTypeName: String,
        var rate: String?)
