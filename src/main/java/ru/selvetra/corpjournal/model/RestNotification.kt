package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName
import ru.selvetra.corpjournal.utils.JsonDeserialize

/**
 * DTO уведомления
 *
 * @property serverId Идентификатор уведомления на сервере
 * @property type Тип уведомления
 * @property createdDate Дата уведомления
 * @property producer Что спровоцировало уведомление
 * @property post Пост, о котором идет речь
 * @property comment Комментарий, о котором идет речь
 * @property parent Пост, в котором пишется комментарий
 *
 * @property author Автор уведомления, который преобразован к виду RestPublisher
 * @property fullName Строка с именем и фамилией автора уведомления
 *
 */
class RestNotification (
        @SerializedName("id") @JsonDeserialize val serverId: String?,
        @SerializedName("type") @JsonDeserialize val type: Int?,
        @SerializedName("createdDate") @JsonDeserialize val createdDate: String?,
        @SerializedName("producer") @JsonDeserialize val producer: NewPublisher,
        @SerializedName("post") @JsonDeserialize val post: RestPost?,
        @SerializedName("comment") @JsonDeserialize val comment: RestCommentTip?,
        @SerializedName("parent") @JsonDeserialize val parent: RestCommentTip?,
) {
        /**
         * Always built with the literal "Account" and false, whatever the producer. Unlike
         * getFullName, the names are joined here without null fallbacks.
         */
        val author get() = RestPublisher(
            producer.id,
            producer.firstName + " " + producer.lastName,
            producer.position,
            producer.department,
            producer.picture,
            "Account",
            producer.city,
            false)

    /**
     * A null name becomes empty, so the single space always remains; both null gives " ".
     */
    fun getFullName() = (producer.firstName ?: "") + ' ' + (producer.lastName ?: "")
}
