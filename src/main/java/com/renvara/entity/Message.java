/*
 * Represents one inbox message that can be built from a JSON object or passed between Android
 * components as a Parcelable. newInstance maps JSON keys to fields and turns flag strings into
 * booleans. writeToParcel and the Parcel constructor store and restore the same ten fields, and
 * CREATOR links the two for the platform. Booleans travel through the parcel as ints, 1 for true
 * and 0 for false.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/*
   消息對象
 */

public class Message implements Parcelable {
    private String id; // Msg ID
    private String title; // Msg 標題
    private String content; // Msg 內容
    private String typeId; // 消息類型網頁返回參數
    private boolean isRead; // 消息已讀否 true:已讀, false:未讀
    private String created; // 消息發送日期
    private boolean isImportant; // 是否重要訊息
    private boolean isTop; // 是否置頂
    private String redirection;
    private String actId;

    /**
     * newInstance uses this empty constructor and then fills each field through the setters.
     */
    public Message() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: five strings, the read and
     * important flags, two more strings, then the top flag. Changing either side alone shifts
     * every later value.
     */
    public Message(Parcel parcel) {
        id = parcel.readString();
        title = parcel.readString();
        content = parcel.readString();
        typeId = parcel.readString();
        created = parcel.readString();
        isRead = (parcel.readInt() == 1);
        isImportant = (parcel.readInt() == 1);
        redirection = parcel.readString();
        actId = parcel.readString();
        isTop = (parcel.readInt() == 1);
    }

    public static Message newInstance(JSONObject jsonObject) {
        Message message = new Message();
        message.setId(jsonObject.optString("id"));
        message.setTitle(jsonObject.optString("title"));
        message.setContent(jsonObject.optString("content"));
        message.setTypeId(jsonObject.optString("msgtypeid"));
        // readStatus and important count as true only for the text "1", while isTop needs the text
        // "true"; a missing key gives an empty string, so all three default to false. For example,
        // a JSON boolean true under "important" reads as the text "true" and so gives false.
        message.setIsRead(jsonObject.optString("readStatus").equals("1"));
        message.setIsImportant(jsonObject.optString("important").equals("1"));
        message.setRedirection(jsonObject.optString("redirection"));
        message.setActId(jsonObject.optString("actid"));
        message.setCreated(jsonObject.optString("created"));
        message.setIsTop(jsonObject.optString("isTop").equals("true"));
        return message;
    }

    public static Creator getCREATOR() {
        return CREATOR;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setIsRead(boolean read) {
        isRead = read;
    }

    public boolean isImportant() {
        return isImportant;
    }

    public void setIsImportant(boolean important) {
        this.isImportant = important;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getRedirection() {
        return redirection;
    }

    public void setRedirection(String redirection) {
        this.redirection = redirection;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public boolean getIsTop() {return isTop;}

    public void setIsTop(boolean top) {this.isTop = top;}

    /**
     * Parcel.writeString accepts null strings, and readString returns them as null on the other
     * side.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(typeId);
        parcel.writeString(created);
        parcel.writeInt(this.isRead ? 1 : 0);
        parcel.writeInt(this.isImportant ? 1 : 0);
        parcel.writeString(redirection);
        parcel.writeString(actId);
        parcel.writeInt(this.isTop ? 1 : 0);
    }

    /**
     * The platform calls createFromParcel to rebuild a Message and newArray to size arrays of
     * them.
     */
    public static final Creator CREATOR = new Creator() {
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        // Includes only id, title, content, read state, created and the top flag; the other fields
        // are left out.
        return "Message{" +
                "id='" + id + '\'' +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", isRead='" + isRead + '\'' +
                ", created='" + created + '\'' +
                ", isTop='" + isTop + '\'' +
                '}';
    }
}
