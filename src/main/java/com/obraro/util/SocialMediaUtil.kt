/*
 * Opens an external app or web page for a social profile, or shares text, chosen by an integer
 * platform code. openSocialMedia rejects a null or empty value and dispatches to one opener per
 * platform. Each opener uses a value containing "http" unchanged and otherwise appends it to an
 * app or web address for that platform. Most openers probe for the app with
 * PackageManager.getPackageInfo, which throws when the package is absent, and use that exception
 * to fall back to a web URL. shareToSocialMedia sends plain text through the system chooser and
 * uses the platform code only for web fallbacks.
 */
package com.obraro.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object SocialMediaUtil {
    fun openSocialMedia(
        context: Context,
        type: Int,
        value: String?
    ) {
        // 1: facebook, 14: zalo, 3: instagram, 7: telegram, 9:  X, 11:  Whatsapp, 13:  twitter, 4:  line
        if (!value.isNullOrEmpty()) when (type) {
            1 -> openFacebook(context, value)
            3 -> openInstagram(context, value)
            4 -> openLine(context, value)
            7 -> openTelegram(context, value)
            // Codes 9 and 13 both route here. Any unmatched code, such as 2, does nothing and
            // shows no toast.
            9 -> openTwitter(context, value)
            11 -> openWhatsapp(context, value)
            13 -> openTwitter(context, value)
            14 -> openZalo(context, value)
            else -> {}
        } else
            Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
    }

    fun shareToSocialMedia(
        context: Context, type: Int,
        content: String?
    ) {
        // Web fallbacks: 1: facebook, 10: wechat, 13: X, 14: zalo, 15: linkedin
        if (!content.isNullOrEmpty()) {
            // The type is used inside shareTo only if starting the chooser fails.
            shareTo(context, type, content)
        } else
            Toast.makeText(context, "Invalid Content", Toast.LENGTH_SHORT).show()
    }

    private fun openFacebook(context: Context, url: String) {
        try {
            val facebookUri =
                if (url.contains("http")) Uri.parse(url) else Uri.parse("fb://page/$url")
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            context.startActivity(Intent(Intent.ACTION_VIEW, facebookUri))
        } catch (e: Exception) {
            val facebookUri =
                if (url.contains("http")) Uri.parse(url) else Uri.parse("https://www.facebook.com/$url")
            context.startActivity(Intent(Intent.ACTION_VIEW, facebookUri))
        }
    }

    private fun openInstagram(context: Context, url: String) {
        val uri =
            if (url.contains("http")) Uri.parse(url) else Uri.parse("https://instagram.com/_u/$url")
        // Both branches start the same URI, so the package probe only decides whether a failed
        // first launch is retried once.
        try {
            context.packageManager.getPackageInfo("com.instagram.android", 0)
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun openLine(context: Context, url: String) {
        // There is no package probe here. The first attempt opens line.me/R/ti/p/<id>, and
        // line.me/R/<id> is tried only if starting that throws.
        try {
            val facebookUri =
                if (url.contains("http")) Uri.parse(url) else Uri.parse("https://line.me/R/ti/p/$url")
            context.startActivity(Intent(Intent.ACTION_VIEW, facebookUri))
        } catch (e: Exception) {
            val facebookUri =
                if (url.contains("http")) Uri.parse(url) else Uri.parse("https://line.me/R/$url")
            context.startActivity(Intent(Intent.ACTION_VIEW, facebookUri))
        }
    }

    private fun openTelegram(context: Context, url: String) {
        try {
            val telegramLink =
                Util.getIntentUrlForSocialApp("tg://resolve?domain=", url, "t.me/", "telegram.me/")
            try {
                context.packageManager.getPackageInfo("org.telegram.messenger", 0)
            } catch (e: Exception) {
                try {
                    context.packageManager.getPackageInfo("org.telegram.messenger.web", 0)
                } catch (e: Exception) {
                    context.packageManager.getPackageInfo("org.thunderdog.challegram", 0)
                }
            }
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(telegramLink)))
        } catch (e: Exception) {
            val telegramUri =
                if (url.contains("http")) Uri.parse(url) else Uri.parse("https://t.me/$url")
            context.startActivity(Intent(Intent.ACTION_VIEW, telegramUri))
        }
    }

    private fun openTwitter(context: Context, url: String) {
        try {
            // A bare value goes in as user_id in the app link. If the app probe or launch fails,
            // it is used as a path on twitter.com instead.
            val telegramUri =
                if (url.contains("http")) Uri.parse(url) else Uri.parse("twitter://user?user_id=$url")
            context.packageManager.getPackageInfo("com.twitter.android", 0)
            context.startActivity(Intent(Intent.ACTION_VIEW, telegramUri))
        } catch (e: Exception) {
            val telegramUri =
                if (url.contains("http")) Uri.parse(url) else Uri.parse("https://twitter.com/$url")
            context.startActivity(Intent(Intent.ACTION_VIEW, telegramUri))
        }
    }

    private fun openWhatsapp(context: Context, url: String) {
        val uri =
            if (url.contains("http")) Uri.parse(url) else Uri.parse("https://wa.me/$url")
        try {
            try {
                context.packageManager.getPackageInfo("com.whatsapp.w4b", 0)
            } catch (e: Exception) {
                context.packageManager.getPackageInfo("com.whatsapp", 0)
            }
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun openZalo(context: Context, url: String) {
        val facebookUri =
            if (url.contains("http")) Uri.parse(url) else Uri.parse("https://zalo.me/$url")
        // This opener has no try, so a failed launch throws to the caller of openSocialMedia.
        context.startActivity(Intent(Intent.ACTION_VIEW, facebookUri))
    }

    private fun shareTo(
        context: Context, socialMediaType: Int,
        content: String
    ) {
        try {
            val intent =
                Intent(Intent.ACTION_SEND).apply { // Set the message type
                    putExtra(Intent.EXTRA_TEXT, content)
                    type = "text/plain"
                    flags =
                        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            // On success the platform code is ignored, and the user picks any app that accepts
            // text/plain from the chooser.
            context.startActivity(Intent.createChooser(intent, "Share via"))
        } catch (e: Exception) {
            val chromeUri = when (socialMediaType) {
                1 -> Uri.parse("https://www.facebook.com/sharer/sharer.php?u=$content")
                13 -> Uri.parse("https://x.com/intent/tweet?url=$content&text=$content")
                10 -> Uri.parse("https://www.wechat.com/")
                14 -> Uri.parse("https://zalo.me/share?url=$content")
                15 -> Uri.parse("https://www.linkedin.com/sharing/share-offsite/?url=$content")
                else -> {
                    Uri.parse("https://www.google.com/")
                }
            }
            context.startActivity(Intent(Intent.ACTION_VIEW, chromeUri))
        }
    }
}
