/*
 * Stand-in for the Aliyun push SDK's message class (com.alibaba.sdk.android.push), which Maven
 * Central does not serve: a plain holder of a pushed message.
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String messageId;
    private final String title;
    private final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "CPushMessage{messageId=" + messageId + ", title=" + title + ", content=" + content + "}";
    }
}
