/*
 * Adapts Message entities into MessageInfo items that also carry UI flags for dummy placeholders
 * and expanded state. asList copies each message through the copying constructor.
 * createDummyInstance builds a placeholder whose title and content are both the given text.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.Message

class MessageInfo : Message, KZSerializable {

    /**
     * createDummyInstance sets this to true; both constructors leave it false.
     */
    var isDummy = false
    var isExpand = false

    companion object {

        fun asList(messages: ArrayList<Message>): ArrayList<MessageInfo> {
            val info: ArrayList<MessageInfo> = arrayListOf()
            messages.forEach {
                info.add(MessageInfo(it))
            }
            return info
        }

        fun createDummyInstance(content: String?): MessageInfo {
            // Passing null skips all copying, so only the fields set below are filled.
            val dummyMessage = MessageInfo(null)
            dummyMessage.id = "1000"
            dummyMessage.title = content
            dummyMessage.content = content
            dummyMessage.created = ""
            dummyMessage.setIsRead(false)
            dummyMessage.isDummy = true

            return dummyMessage
        }
    }

    constructor() {}

    /**
     * Copies id, title, content, created and the read, important and top flags; a null source
     * leaves them all unset.
     */
    constructor(ori: Message?) {
        ori?.let {
            id = ori.getId()
            title = ori.getTitle()
            content = ori.getContent()
            created = ori.getCreated()
            setIsRead(ori.isRead)
            setIsImportant(ori.isImportant)
            isTop = ori.getIsTop()
        }
    }
}
