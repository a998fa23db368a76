/*
 * Pairs fixed link paths, some relative and some absolute, with titles; entries with an empty
 * title carry no text of their own.
 */
package com.pc002.msports.model

import com.pc002.msports.ext.translate

/**
 * Each title comes from translate when the enum is first initialized, so it keeps the text
 * returned at that moment for the life of the class.
 */
enum class LinkHardCode (
    val url: String,
    val title: String,
) {
    PARTNER_SHIP("https://agent-uat.example/pages/agent.html", translate("meInfo_partnership_button")),
    SPONSOR("app/sponsor.html", translate("sponsor_title")),
    HELP_SUPPORT("app/help.html", ""),
    TRANSFER_SUPPORT("app/help_details.html?content=transfer&title=转账", ""),
    WITHDRAW_SUPPORT("app/help_details.html?content=withdrawal&title=取款", ""),
    DEPOSIT_INTRO("app/xnb_intro.html", translate("deposit_usdt_help_title")),
    DEPOSIT_AGREEMENT("app/xnb_agreement.html",translate("deposit_usdt_protocol_difference_title")),
    DEPOSIT_HELP("app/help_details.html?content=deposit&title=存款", translate("newbieHelping_depositTutorial_title")),
    DEPOSIT_HELP_V2("https://site.example/app/help_deposit.html", translate("newbieHelping_depositTutorial_title")),
    TUTORIAL_CN("https://cdn.example/masked/tutorial/tutorial_rq.html", ""),
    TUTORIAL_EN("https://cdn.example/masked/tutorial/tutorial_rq_en.html", "")
}
