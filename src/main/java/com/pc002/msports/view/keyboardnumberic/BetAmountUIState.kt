package com.pc002.msports.view.keyboardnumberic

/**
 * Display states for the bet amount field, from validation errors through NORMAL and
 * CURRENT_AMOUNT.
 */
enum class BetAmountUIState{
    INSUFFICIENT_BALANCE,       //Số dư không đủ
    ABOVE_MAX,                  //Dữ liệu lớn hơn số tiền tối đa cho phép
    BELOW_MIN,                  //Dữ liệu nhỏ hơn số tiền tối thiểu cho phép
    ODDS_CHANGED,               //Tỉ lệ bóng thay đổi
    SECTION_CLOSED,             //Trận đấu đóng
    NORMAL,                     //Binh thường
    CURRENT_AMOUNT,             //Hiển thị số tiền cược max của người dùng
    HANDICAP_ODD_CHANGED        //Tỉ lệ kèo chấp đổi
}
