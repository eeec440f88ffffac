package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

/**
 * DTO создаваемого поста для передачи в API
 *
 * @property clientId Идентификатор поста на клиенте
 * @property title Заголовок поста
 * @property body Текст для отображения в посте
 * @property isHtml Флаг, показывающий, является ли пост кастомной html-страницей
 * @property pictureUUID uuid прикрепляемого изображения
 * @property pushNotificationRequired Флаг, указывающий, нужно ли делать рассылку
 */
class RestPostIn (
        @SerializedName("clientId") val clientId: String,
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: String? = null,
        @SerializedName("html") val isHtml: Boolean = false,
        @SerializedName("pictureUUID") val pictureUUID: String? = null,
        @SerializedName("pushNotificationRequired") val pushNotificationRequired: Boolean = false
)
