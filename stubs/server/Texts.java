// The stand-in's own texts (errors and notices) in Chinese, for a request that names Chinese; %s stands for a number in the text.
package stubs.server;

import java.util.*;
import java.util.regex.*;

@SuppressWarnings("unchecked")
final class Texts {
    private Texts() {}

    private static final String[] ZH = {
            "Session expired, please log in again", "登录已过期，请重新登录",
            "Please log in", "请先登录",
            "Under maintenance", "系统维护中",
            "Invalid amount", "金额无效",
            "Insufficient balance", "余额不足",
            "Phone or e-mail required", "请输入手机号或邮箱",
            "Invalid verification code", "验证码无效",
            "Wrong captcha", "验证码错误",
            "Account not found", "账号不存在",
            "Unknown game platform", "未知的游戏平台",
            "Choose two different wallets", "请选择两个不同的钱包",
            "Wrong username or password", "用户名或密码错误",
            "Invalid authenticator code", "身份验证器验证码错误",
            "Account locked", "账号已锁定",
            "Username already taken", "用户名已被使用",
            "Username must be %s-%s letters or digits", "用户名须为%s-%s位字母或数字",
            "Password must have %s-%s characters", "密码须为%s-%s个字符",
            "Social account not bound", "未绑定社交账号",
            "Wrong password", "密码错误",
            "Wrong old password", "旧密码错误",
            "Password must have at least 6 characters", "密码至少6个字符",
            "Unknown bank card", "银行卡不存在",
            "Wrong old wallet password", "旧钱包密码错误",
            "Wallet password must have at least 6 characters", "钱包密码至少6个字符",
            "Wrong wallet password", "钱包密码错误",
            "Please choose a picture", "请选择图片",
            "2FA required", "需要双重验证",
            "Please choose a document", "请选择证件",
            "Record not found", "记录不存在",
            "Game platform under maintenance", "游戏平台维护中",
            "Deposit not found", "存款记录不存在",
            "Unsupported crypto currency", "不支持该加密货币",
            "Invalid card", "卡无效",
            "Card already used", "该卡已被使用",
            "Invalid card number", "卡号无效",
            "Card already added", "该卡已添加",
            "Too many bank cards", "银行卡数量已达上限",
            "Unknown bank", "未知的银行",
            "Account name must match your real name", "开户名须与真实姓名一致",
            "Invalid wallet address", "钱包地址无效",
            "Address already added", "该地址已添加",
            "Unknown wallet address", "钱包地址不存在",
            "Withdrawal not found", "提款记录不存在",
            "This withdrawal can no longer be cancelled", "该笔提款已无法取消",
            "Activity not found", "活动不存在",
            "Already applied", "已申请",
            "Mission not found", "任务不存在",
            "Mission not completed yet", "任务尚未完成",
            "Already redeemed", "已领取",
            "Deposit requirement not met", "未达到存款要求",
            "Gift not found", "礼品不存在",
            "Delivery address required", "请填写收货地址",
            "No red packet chance left", "没有剩余的红包机会",
            "Red packet not available", "红包不可领取",
            "Nothing to redeem", "没有可领取的奖励",
            "Please describe the problem", "请描述问题",
            "Feedback not found", "反馈不存在",
            "Insufficient agent balance", "代理余额不足",
            "Unknown payment method", "未知的支付方式",
            "Amount out of range", "金额超出范围",
            "Please set a wallet password first", "请先设置钱包密码",
            "Unknown bank card or address", "银行卡或地址不存在",
            "Turnover requirement not met", "未达到流水要求",
            "Not found", "未找到",
            "Already checked in today", "今日已签到",
            "No message chosen", "未选择消息",
            "Message not found", "消息不存在",
            "Invalid token", "令牌无效",
            "This bet cannot be cashed out", "该注单无法提前结算",
            "Price changed", "价格已变动",
            "Invalid stake", "投注金额无效",
            "Logged out", "已退出登录",
            "Verification code sent", "验证码已发送",
            "Wallet password changed", "钱包密码已修改",
            "Password changed", "密码已修改",
            "Code verified", "验证成功",
            "Password reset", "密码已重置",
            "Wallet password reset", "钱包密码已重置",
            "Prepaid card redeemed", "充值卡已兑换",
            "Bank card added", "银行卡已添加",
            "Withdrawal cancelled", "提款已取消",
            "Applied", "申请成功",
            "Reward %s", "奖励 %s",
            "Submitted", "已提交",
            "Withdrawal done", "提款完成",
            "Deposit submitted", "存款已提交",
            "Withdrawal submitted", "提款申请已提交",
            "Checked in: day %s, bonus %s", "签到成功：第%s天，奖金 %s",
    };

    /** The Chinese of one of the texts above; any other text as it is. */
    static String zh(String en) {
        for (int i = 0; i < ZH.length; i += 2) {
            Matcher m = Pattern.compile("\\Q" + ZH[i].replace("%s", "\\E(.+?)\\Q") + "\\E").matcher(en);
            if (m.matches()) {
                Object[] g = new Object[m.groupCount()];
                for (int k = 0; k < g.length; k++) g[k] = m.group(k + 1);
                return String.format(ZH[i + 1], g);
            }
        }
        return en;
    }

    /** A reply's message fields (and its data's, on a copy: data may be the server's state) in Chinese. */
    static void zh(Map<String, Object> reply) {
        for (String k : new String[]{"msg", "message", "m", "StatusDesc"}) if (reply.get(k) instanceof String) reply.put(k, zh((String) reply.get(k)));
        if (reply.get("data") instanceof Map && reply != reply.get("data")) {
            Map<String, Object> d = new LinkedHashMap<>((Map<String, Object>) reply.get("data"));
            zh(d);
            reply.put("data", d);
        }
    }
}
